package app.editor;

import android.os.Environment;

// 存储目录路径的工具类
// 提供应用所需的外部存储路径和文件名常量
public abstract class AppPaths {

    // 应用目录路径（使用 Documents/myFile 目录）
    public static final String appDirectory;

    // 配置目录名称
    public static final String configDirName;

    // 配置文件名称
    public static final String configFileName;

    static {
        // 初始化应用目录路径为：Documents/myFile
        appDirectory = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath()
                + "/myFile";

        // 初始化配置目录名称为 "conf"
        configDirName = "conf";

        // 初始化配置文件名称为 "conf"
        configFileName = "conf";
    }

}
