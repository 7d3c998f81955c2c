package base;

/**
 * The base of the app's plain screens.
 */
public class ContextHost extends SavedStateActivity {
}
