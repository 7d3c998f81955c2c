package base;

import e.h_2;

/**
 * The base of the app's plain screens.
 */
public class ContextHost extends h_2 {
}
