/*
 * Flattens the incoming source list through PrefsStore, turns each local or external source into a
 * ListItem, and returns the items in a Pair with the local source given to the constructor. A
 * resolved external source whose file is missing starts a favicon write that is observed on the
 * cache's main scheduler and subscribed without waiting.
 */
package app.cache.image;

import android.graphics.Bitmap;
import android.net.Uri;

import app.source.Source;
import app.uri.UriFiles;
import app.uri.ValidUri;
import common.functions.Function;
import support.core.core.StringDecoder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import app.log.text.TextHelper;
import util.extensions.PrefsStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts the sources into list items and pairs them with the page source.
 *
 * Sources whose URI cannot be resolved get a fixed item. For resolved ones the image
 * is written to its file when that file does not exist yet.
 */
public final class CacheEntryMapper implements Function {

    public final ImageCache cache;
    public final Source.Local source;

    public CacheEntryMapper(Source.Local source, ImageCache cache) {
        this.source = source;
        this.cache = cache;
    }

    @Override
    public final Object apply(Object o) {
        // The unchecked cast assumes a List of Source; any other input fails here with
        // ClassCastException.
        List<Source> sources = (List<Source>) o;
        List<Source> list = PrefsStore.flatten(sources);
        // The capacity comes from PrefsStore.sizeOrDefault, with 10 as the fallback; it only
        // presizes the list and does not cap it.
        ArrayList<ListItem> destination = new ArrayList<>(PrefsStore.sizeOrDefault(list, 10));
        for (Source it : list) {
            ListItem listItem;
            if (it instanceof Source.Local) {
                Source.Local local = (Source.Local) it;
                File target = cache.resolveFile(local);
                // Local items are built from the resolved page file and the folder icon file.
                // Local items never trigger a write.
                String fileLocation = TextHelper.appendLongAndFile(4910476307746900724L, new StringBuilder(), target);
                String name = local.get();
                String physicalLocation = cache.folderIconFile.getValue().toString();
                listItem = new ListItem(name, fileLocation, physicalLocation);
            } else {
                // A subtype that is neither Local nor External aborts the whole mapping with
                // NoWhenBranchMatchedException instead of being skipped.
                if (!(it instanceof Source.External)) {
                    throw new NoWhenBranchMatchedException();
                }
                Source.External external = (Source.External) it;
                Uri uri = Uri.parse(external.uri);
                // A null result marks the URI as unresolvable and selects the fixed item below.
                ValidUri validUri = PrefsStore.toValidUri(uri);
                File target;
                if (validUri != null) {
                    target = UriFiles.Companion.getFile(cache.context, validUri);
                    if (!target.exists()) {
                        // The bitmap is looked up by title but written under the source URI, and
                        // the loop continues before the write finishes.
                        Bitmap image = cache.favicons.loadBitmap(external.title);
                        cache.favicons.write(image, external.uri)
                                .observeOn(cache.mainScheduler)
                                .subscribe();
                    }
                } else {
                    target = cache.defaultIconFile.getValue();
                }
                if (validUri == null) {
                    listItem = new ListItem(StringDecoder.decode(4910476110178405108L),
                            StringDecoder.decode(4910476058638797556L),
                            StringDecoder.decode(4910476015689124596L));
                } else {
                    // A resolved item shows the title, keeps the original URI string as its link,
                    // and uses the cached file path as its image location.
                    String title = external.title;
                    String url = external.uri;
                    String physicalLocation = target.toString();
                    listItem = new ListItem(title, url, physicalLocation);
                }
            }
            destination.add(listItem);
        }
        // The first element is the constructor's source, not any element of the input list.
        return new Pair<>(source, destination);
    }
}
