/*
 * Writes the String half of a (File, String) pair to the File half, replacing any earlier
 * contents, and closes the writer whether or not the write fails.
 */
package app.cache.page;

import util.extensions.PrefsStore;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 将字符串内容写入目标文件
 */
public final class PageFileWriter implements io.reactivex.functions.Consumer {

    /**
     * 单例对象
     */
    public static final PageFileWriter INSTANCE = new PageFileWriter();

    /**
     * 创建文件字符串输出写入器对象
     */
    public PageFileWriter() {
        //empty
    }

    @Override
    public final void accept(Object input) throws IOException {
        final kotlin.Pair pair = (kotlin.Pair) input;
        // 读取静态字段以触发类初始化
        int pageSize = AppContext.pageSize;
        final File file = (File) pair.getFirst();
        final String content = (String) pair.getSecond();
        // Passing false opens the file in overwrite mode, so afterwards it holds only this
        // content.
        final FileWriter fileWriter = new FileWriter(file, false);
        Throwable failure = null;
        try {
            fileWriter.write(content);
        } catch (Throwable th) {
            failure = th;
            // Recording the failure before rethrowing lets the finally block hand it to
            // closeResource, which runs on both the success and failure paths.
            throw th;
        } finally {
            PrefsStore.closeResource(fileWriter, failure);
        }
    }
}
