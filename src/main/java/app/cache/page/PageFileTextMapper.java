/*
 * Maps a (File, content) pair to text built from the file alone, delegating to TextHelper with a
 * constant key.
 */
package app.cache.page;

import app.log.text.TextHelper;

import java.io.File;

/**
 * 根据文件对中的文件生成文本
 */
public final class PageFileTextMapper implements io.reactivex.functions.Function {

    /**
     * 单例对象
     */
    public static final PageFileTextMapper INSTANCE = new PageFileTextMapper();

    /**
     * 创建字符序列文本文件映射对象
     */
    public PageFileTextMapper() {
        //empty
    }

    @Override
    public final Object apply(Object input) {
        final kotlin.Pair pair = (kotlin.Pair) input;
        // 读取静态字段以触发类初始化
        int pageSize = AppContext.pageSize;
        final File file = (File) pair.getFirst();
        StringBuilder builder = new StringBuilder();
        long key = 4910471780851370740L;
        // Only the pair's first element is used and the content string is ignored. A new builder
        // is made on each call, so no text carries over between inputs.
        return TextHelper.appendLongAndFile(key, builder, file);
    }
}
