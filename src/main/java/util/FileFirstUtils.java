/*
 * Reads the bytes of a file in the working directory chosen by extension and name prefix, scanning
 * only that directory and not its subfolders.
 */
package util;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.io.FileUtils;

public final class FileFirstUtils {

  private FileFirstUtils() {
  }

  /**
   * Returns null when no file matches; when several match, each read overwrites the holder, so the
   * file iterated last wins. A read failure is rethrown with prefix.ext in the message.
   */
  public static byte[] getBytesFirstFile(String ext, String prefix) {
    final AtomicReference<byte[]> array = new AtomicReference<>();
    FileUtils.iterateFiles(new File("."), new String[] {ext}, false)
        .forEachRemaining(file -> {
          try {
            if (file.getName().startsWith(prefix)) {
              array.set(FileUtils.readFileToByteArray(file));
            }
          } catch (Throwable t) {
            throw new RuntimeException("MOTOR: Leitura de Arquivo: " + prefix + "." + ext, t);
          }
        });
    return array.get();
  }
}
