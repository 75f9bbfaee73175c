/*
 * File-system helpers for recursive directory deletion and clearing, single-file deletion, reading
 * and appending lines, and directory creation. deleteDirectory, deleteDirectoryByPath,
 * clearDirectory and clearDirectoryExcept call one another to walk a tree depth-first, emptying
 * each subdirectory before removing it. Errors are swallowed, so callers learn of a failure only
 * by checking the file system afterwards.
 */
package app.filecache;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件操作助手
 */
public class FileUtils {
  public static final String FILE_TAG = "dtf";

  /**
   * 删除文件夹。如果文件夹为空，只删除自身文件夹。
   *
   * @param dir 要删除的文件夹对象
   */
  public static void deleteDirectory(File dir) {
    // The contents are cleared first because File.delete removes only an empty directory. If any
    // entry survives, the directory stays too.
    if (dir != null && dir.exists() && dir.isDirectory()) {
      try {
        deleteDirectoryByPath(dir.getAbsolutePath());
        dir.delete();
      } catch (Throwable throwable) {
      }
    }
  }

  /**
   * 清除指定文件夹下的所有文件和子文件夹（不包括文件夹本身）
   * <p>
   * 文件名在exemptions中的文件不会被清除。只能传递简单文件名，不是路径。
   *
   * @param directory  要清空的文件夹。
   * @param exemptions 不删除的文件名列表
   */
  public static void clearDirectoryExcept(File directory, List<String> exemptions) {
    if (directory != null && directory.exists() && directory.isDirectory()) {
      // A null result from listFiles, meaning the directory could not be listed, is treated like
      // an empty directory.
      File[] files = directory.listFiles();
      if (files != null && files.length > 0) {
        for (File file : files) {
          if (file == null || !file.exists()) {
            continue;
          }
          // Exemptions match bare file names in this directory only. Subdirectories are always
          // removed whole, whatever their names or contents.
          if (file.isFile() && (exemptions == null || !exemptions.contains(file.getName()))) {
            deleteFile(file);
          } else if (file.isDirectory()) {
            deleteDirectory(file);
          }
        }
      }
    }
  }

  /**
   * 清除指定文件夹下的所有文件和子文件夹（不包括文件夹本身）
   *
   * @param directory 要清空的文件夹。
   */
  public static void clearDirectory(File directory) {
    clearDirectoryExcept(directory, null);
  }

  /**
   * 清空给定路径的文件夹（不删除文件夹本身）。
   *
   * @param path 要清空的文件夹路径
   */
  public static void deleteDirectoryByPath(String path) {
    // An empty path is ignored, and the folder itself is kept.
    if (!TextUtils.isEmpty(path)) {
      File directory = new File(path);
      clearDirectory(directory);
    }
  }

  /**
   * 删除给定文件.此文件如果是文件夹，不会删除。
   *
   * @param file 要删除的文件。
   */
  public static void deleteFile(File file) {
    // Directories and missing paths are left alone, and a failed delete is not reported.
    if (file != null && file.exists() && file.isFile()) {
      try {
        file.delete();
      } catch (Throwable e) {
      }
    }
  }

  /**
   * 删除给定路径的文件。此文件如果是文件夹，不会删除。
   *
   * @param filePath 要删除的文件路径
   */
  public static void deleteFileByPath(String filePath) {
    if (!TextUtils.isEmpty(filePath)) {
      deleteFile(new File(filePath));
    }
  }

  /**
   * 读取给定文件的所有行,并返回
   *
   * @param file 文件
   * @return list包含文件中的所有行，如果文件不存在或者为空，就返回空的list。
   */
  public static List<String> readLines(File file) {
    // The list exists before any check, so a missing file or a read error gives an empty or
    // partial list, never null.
    List<String> lines = new ArrayList<String>();
    if (file != null && file.exists()) {
      FileReader fileReader = null;
      BufferedReader bufferedReader = null;
      try {
        fileReader = new FileReader(file);
        bufferedReader = new BufferedReader(fileReader);

        String line = null;
        // readLine strips the line terminators, so each entry holds only the line's text.
        while (null != (line = bufferedReader.readLine())) {
          lines.add(line);
        }
      } catch (Exception exception) {
      } finally {
        try {
          if (fileReader != null) {
            fileReader.close();
          }
          if (bufferedReader != null) {
            bufferedReader.close();
          }
        } catch (Exception exception) {
        }
      }
    }
    return lines;
  }

  /**
   * 获取APP对应的files路径
   *
   * @param context 应用上下文
   * @return files路径
   */
  public static String getFilesDirPath(Context context) {
    if (context == null) {
      return null;
    }
    File filesDir = context.getFilesDir();
    if (filesDir != null) {
      return filesDir.getAbsolutePath();
    }
    return null;
  }

  /**
   * 创建文件夹.
   *
   * @param fileDirs 要创建的文件夹
   */
  public static void makeDirs(File fileDirs) {
    if (fileDirs != null && !fileDirs.exists()) {
      // mkdirs also creates any missing parent directories.
      fileDirs.mkdirs();
    }
  }

  /**
   * 根据指定文件对象，按行写日志内容。如果文件不存在，就创建文件
   *
   * @param file     文件对象。
   * @param contents 要写的日志信息。
   */
  public static void appendLine(File file, String contents) {
    if (file == null) {
      return;
    }

    // A failure to create the file is ignored. FileWriter below creates it anyway if it can, and a
    // failure there is swallowed too.
    if (!file.exists()) {
      try {
        file.createNewFile();
      } catch (IOException e) {
      }
    }

    FileWriter fileWriter = null;
    BufferedWriter bufferedWriter = null;
    try {
      // Opens in append mode, and newLine adds the platform line separator after contents.
      fileWriter = new FileWriter(file, true);
      bufferedWriter = new BufferedWriter(fileWriter);
      bufferedWriter.write(contents);
      bufferedWriter.newLine();
    } catch (Exception exception) {
    } finally {
      try {
        if (bufferedWriter != null) {
          bufferedWriter.close();
        }
        if (fileWriter != null) {
          fileWriter.close();
        }
      } catch (Exception exception) {
      }
    }
  }
}
