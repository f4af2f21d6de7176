package app.cache.image;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.alvSXINRpNfnym.bZu4Agu7VUOiBe.bZu4Agu7VUOiBe.vGuj1SIMhbwk7XgrmO8;
import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.alvSXINRpNfnym.bZu4Agu7VUOiBe.cAHZOwYvjiwXirkfT.LUUZZ3YWfuc0FCoUdJ;
import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.oCEMGjdkvdDgNtrUzy;
import support.core.core.StringDecoder;
import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;
import app.entry.model.EntryKind;

/**
 * Collects a group of entries keyed by kind into a list and combines it with the
 * stored entries when the kind is the stored one, or with an empty list otherwise,
 * then maps the result.
 */
public final class CacheMapFunction
        implements F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.W6SGAj7y17BQUOV.K5dT0Jv7eDSIA {

    public final ImageCache env;

    public CacheMapFunction(ImageCache env) {
        this.env = env;
    }

    @Override
    public final Object apply(Object input) {
        // The request's first element must be an EntryKind; it selects the second input and is
        // handed to the mapper.
        io.reactivex.observables.GroupedObservable request = (io.reactivex.observables.GroupedObservable) input;

        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(env, StringDecoder.decode(4910475594782329588L));
        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(request, StringDecoder.decode(4910475564717558516L));

        EntryKind kind = (EntryKind) request.getKey();
        F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.alvSXINRpNfnym.cAHZOwYvjiwXirkfT.DUDbd001rrvgX0liQ
            .AOLbqTSRPHuAlL(16, "capacityHint");
        // Keep this 16 equal to the hint passed just above, so both describe the same capacity.
        oCEMGjdkvdDgNtrUzy collected = new vGuj1SIMhbwk7XgrmO8(request, 16);

        oCEMGjdkvdDgNtrUzy source;
        // Only the Stored kind reads from the file source, keeping just its Custom items. Every
        // other kind combines with a single empty value, so the combination always has a second
        // input.
        if (w9h17VHIjtEVhWoGKb3.AOLbqTSRPHuAlL(kind, EntryKind.Stored.INSTANCE)) {
            source = env.fileSource.load().ynJ37oPyWxjSdtH6bXb(ListFilterFunction.INSTANCE);
            w9h17VHIjtEVhWoGKb3.G3q8LsXQFI8cHmyZ5kAhsP(source, StringDecoder.decode(4910475487408147188L));
        } else {
            JhtwjEqhQuhuC2SMT.baYqHIsmJFDG2Wz.EfRhEhl6oNk3Jt7EIc0U8 empty = JhtwjEqhQuhuC2SMT.baYqHIsmJFDG2Wz.EfRhEhl6oNk3Jt7EIc0U8.RxeETLSnxxRKJ;
            F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.alvSXINRpNfnym.bZu4Agu7VUOiBe.oiq172OEwiK41Cq4QXdOh.UQggFFz0f9e9VRQYbV single = new F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.alvSXINRpNfnym.bZu4Agu7VUOiBe.oiq172OEwiK41Cq4QXdOh.UQggFFz0f9e9VRQYbV<>(empty);
            w9h17VHIjtEVhWoGKb3.G3q8LsXQFI8cHmyZ5kAhsP(single, StringDecoder.decode(4910475268364815092L));
            source = single;
        }

        F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.gNGCqS19pJRYYeoVY7 combined = collected.erHIyj5ATbIxMOZ(source);
        // Each mapped result gets the kind and env, so the output keeps track of which kind it
        // came from.
        return new LUUZZ3YWfuc0FCoUdJ(combined).ynJ37oPyWxjSdtH6bXb(new CacheEntryMapper(kind, env));
    }
}
