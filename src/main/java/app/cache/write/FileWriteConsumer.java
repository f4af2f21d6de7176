/*
 * Writes the second element of a ListPair to the File in its first element, overwriting the file,
 * and closes the writer on both success and failure.
 */
package app.cache.write;

import util.extensions.PrefsStore;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 将字符输出流到文件中
 */
public final class FileWriteConsumer implements io.reactivex.functions.Consumer {

    /**
     * 单例对象
     */
    public static final FileWriteConsumer INSTANCE = new FileWriteConsumer();

    public FileWriteConsumer() {
        //empty
    }

    @Override
    public final void accept(Object input) throws IOException {
        base.ListPair pair = (base.ListPair) input;
        // 读取静态字段以触发类初始化
        int initFlag = PageLoader.INSTANCE;
        final File file = (File) pair.first;
        final String content = (String) pair.second;
        final FileWriter fileWriter = new FileWriter(file, false);
        try {
            fileWriter.write(content);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // On failure the writer is closed here with the caught exception, and the method
                // exits before the later close. Each path therefore closes the writer once.
                PrefsStore.closeResource(fileWriter, e);
            }
        }
        PrefsStore.closeResource(fileWriter, null);
    }
}
