/*
 * Sends each query string to three sources: the API service, KeyedLoader tasks on the cache, and
 * the repository. Each source is its own flatMapSingle over the query stream, so the queries are
 * subscribed to three times. Every branch starts with an empty list and is shared. Loader and
 * repository results are joined first, and Continuation then joins that result with the service
 * results. The cache's scheduler and repository must be set before apply is called, or it throws.
 */
package app.list.filter;

import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import org.reactivestreams.Publisher;
import app.ui.list.data.source.QueryRepository;
import app.net.api.ApiService;

public final class HttpFetcher implements FlowableTransformer {

    public final PageCache cache;

    public HttpFetcher(PageCache pageCache) {
        this.cache = pageCache;
    }

    @Override public final Publisher apply(Flowable appContext) {
        PageCache pageCache = this.cache;
        Intrinsics.checkNotNullParameter(pageCache, StringDecoder.decode(4910395665440951028L));
        Intrinsics.checkNotNullParameter(appContext, StringDecoder.decode(4910395635376179956L));

        ApiService httpClient = pageCache.apiService;
        // flatMapSingle runs fetches for overlapping queries at the same time and emits results in
        // completion order, not query order.
        Flowable inPoolContext = appContext.flatMapSingle((Function<String, Single>) (query) -> httpClient.fetch(query));
        Scheduler executorInput = pageCache.scheduler;
        // An unset scheduler fails here, when the chain is built, with an uninitialized-property
        // exception; the throw null that follows is never reached.
        if (executorInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(4910398478644529908L));
            throw null;
        }
        Flowable execRoute = inPoolContext.subscribeOn(executorInput);
        EmptyList scope = EmptyList.INSTANCE;
        // The empty list gives the join an item before the first fetch returns. share lets the
        // join source and its window selector use one upstream subscription instead of fetching
        // twice.
        Flowable entryContext = execRoute.startWith(scope).share();
        Flowable joinContext = appContext.flatMapSingle(new KeyedLoader(this.cache));
        Flowable inJoinExcut = joinContext.subscribeOn(this.cache.backgroundScheduler());
        EmptyList pagescope = EmptyList.INSTANCE;
        Flowable pagescope2 = inJoinExcut.startWith(pagescope).share();
        
        QueryRepository bkhandler = this.cache.repository;
        if (bkhandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(4910398701982829300L));
            throw null;
        }
        Flowable bkhandlerContext = appContext.flatMapSingle((Function<String, Single>) (query) -> bkhandler.find(query));
        Flowable bkcontext = bkhandlerContext.subscribeOn(this.cache.backgroundScheduler());
        EmptyList preliminaryScope = EmptyList.INSTANCE;
        // Repository results, preceded by an empty list
        Flowable preliminaryContext = Flowable.concat(Flowable.just(preliminaryScope), bkcontext).share();
        // Joins the loader results with the repository results, then continues with the service results
        Flowable execRouteContext = pagescope2.join(preliminaryContext, 
            new ListTransform(pagescope2), 
            new DelegatingMapper(preliminaryContext), 
            ListPairZipper.INSTANCE);
        return execRouteContext.compose(new Continuation(entryContext));
    }
}
