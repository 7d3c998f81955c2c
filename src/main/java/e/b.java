package e;

import android.content.DialogInterface;

/**
 * What a confirm dialog shows: its message, whether it can be cancelled, and its 是 and 否
 * buttons.
 */
public final class b {
    public CharSequence f;
    public boolean k;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
}
