/*
 * Turns a page content string into a kotlin.Pair of target File and content, the (File, String)
 * shape that PageFileWriter consumes.
 */
package app.cache.page;

import support.core.core.StringDecoder;

import java.io.File;

/**
 * 获取页面对应字符序列输出的目标文件
 */
public final class PageFileMapper implements io.reactivex.functions.Function {

    /**
     * 应用上下文对象
     */
    public final AppContext context;

    /**
     * 创建应用文本文件映射工具对象
     *
     * @param context 应用上下文对象
     */
    public PageFileMapper(AppContext context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object input) {
        final AppContext appContext = this.context;
        final String content = (String) input;
        // The file sits directly in the application's private files directory, under a name
        // decoded from a constant.
        return new kotlin.Pair<>(new File(appContext.application.getFilesDir(), StringDecoder.decode(4910472218938034932L)), content);
    }
}
