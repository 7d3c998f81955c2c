package app.editor;

/**
 * 光标位置数据封装类，用于记录某个点的坐标信息
 */
public final class CursorPosition {
    /**
     * x 坐标值，表示光标在横向方向上的位置（像素）
     */
    public float x;

    /**
     * y 坐标值，表示光标在纵向方向上的位置（像素）
     */
    public float y;
}
