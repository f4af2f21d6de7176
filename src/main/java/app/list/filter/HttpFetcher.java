package app.list.filter;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.CvnytewMiPvbv1NY8Jp;
import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.W6SGAj7y17BQUOV.K5dT0Jv7eDSIA;
import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.alvSXINRpNfnym.bZu4Agu7VUOiBe.cAHZOwYvjiwXirkfT.cmvi8B3sSntvMn9Es;
import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.gNGCqS19pJRYYeoVY7;
import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.oCEMGjdkvdDgNtrUzy;
import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.vGuj1SIMhbwk7XgrmO8;
import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import org.reactivestreams.Publisher;
import app.ui.list.data.source.QueryRepository;
import app.net.api.ApiService;

public final class HttpFetcher implements CvnytewMiPvbv1NY8Jp {

    public final PageCache cache;

    public HttpFetcher(PageCache pageCache) {
        this.cache = pageCache;
    }

    /**
     * Builds three routes from appContext: service search on scheduler, KeyedLoader and repository
     * lookup on backgroundScheduler. Only the service route continues through Continuation.
     */
    @Override public final Publisher AOLbqTSRPHuAlL(gNGCqS19pJRYYeoVY7 appContext) {
        PageCache pageCache = this.cache;
        Intrinsics.checkNotNullParameter(pageCache, StringDecoder.decode(4910395665440951028L));
        Intrinsics.checkNotNullParameter(appContext, StringDecoder.decode(4910395635376179956L));

        ApiService httpClient = pageCache.apiService;
        // httpClient is read once here, so the lambda keeps this service even if
        // pageCache.apiService changes later.
        gNGCqS19pJRYYeoVY7 inPoolContext = appContext.g1YqFIrBahMrt6UR((K5dT0Jv7eDSIA<String, oCEMGjdkvdDgNtrUzy>) (str) -> httpClient.fetch(str));
        vGuj1SIMhbwk7XgrmO8 executorInput = pageCache.scheduler;
        // scheduler must be set; if the check call returns, throw null still ends this method with
        // NullPointerException.
        if (executorInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(4910398478644529908L));
            throw null;
        }
        gNGCqS19pJRYYeoVY7 execRoute = inPoolContext.NbMYtDsjUw68J7k7LT(executorInput);
        EmptyList scope = EmptyList.INSTANCE;
        // entryContext is not joined here; it is used only as the final step through Continuation.
        gNGCqS19pJRYYeoVY7 entryContext = execRoute.BE3YfeCnHFd9K4HO95eoQh(scope).BkVOuDHW0MeHY();
        // KeyedLoader gets the same cache, so its tasks share this fetcher's state.
        gNGCqS19pJRYYeoVY7 joinContext = appContext.g1YqFIrBahMrt6UR(new KeyedLoader(this.cache));
        gNGCqS19pJRYYeoVY7 inJoinExcut = joinContext.NbMYtDsjUw68J7k7LT(this.cache.backgroundScheduler());
        EmptyList pagescope = EmptyList.INSTANCE;
        gNGCqS19pJRYYeoVY7 pagescope2 = inJoinExcut.BE3YfeCnHFd9K4HO95eoQh(pagescope).BkVOuDHW0MeHY();
        
        QueryRepository bkhandler = this.cache.repository;
        if (bkhandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(4910398701982829300L));
            throw null;
        }
        // The repository is captured once, like the service above, and its null case ends the same
        // way.
        gNGCqS19pJRYYeoVY7 bkhandlerContext = appContext.g1YqFIrBahMrt6UR((K5dT0Jv7eDSIA<String, oCEMGjdkvdDgNtrUzy>) (str) -> bkhandler.find(str));
        gNGCqS19pJRYYeoVY7 bkcontext = bkhandlerContext.NbMYtDsjUw68J7k7LT(this.cache.backgroundScheduler());
        EmptyList preliminaryScope = EmptyList.INSTANCE;
        // Repository results, preceded by an empty list
        gNGCqS19pJRYYeoVY7 preliminaryContext = gNGCqS19pJRYYeoVY7.RxeETLSnxxRKJ(new cmvi8B3sSntvMn9Es(preliminaryScope), bkcontext).BkVOuDHW0MeHY();
        // Joins the loader results with the repository results, then continues with the service results
        gNGCqS19pJRYYeoVY7 execRouteContext = pagescope2.XLO4ChrJftZs2Lf9cc1FpD(preliminaryContext, 
            new ListTransform(pagescope2), 
            new DelegatingMapper(preliminaryContext), 
            ListPairZipper.INSTANCE);
        return execRouteContext.G3q8LsXQFI8cHmyZ5kAhsP(new Continuation(entryContext));
    }
}
