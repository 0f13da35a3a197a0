package unnamed;

import java.util.ArrayList;

public final class n52 extends t52 {
    public static final n52 c = new n52(0, 1, 1);

    public n52(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }

    @Override
    public final void a(cs argumentList, de scope, nx2 sink, lk2 meta, u52 itemListProvider) {
        // Argument 0 is the target whose resolved item, if any, switches the current list.
        aj2 target = (aj2) argumentList.g(0);
        tv1 lookup = meta.i;
        ca2 resolvedItem = lookup != null ? (ca2) lookup.g(target) : null;
        // Save the current list and continue with the one found for the target
        if (resolvedItem != null) {
            ArrayList arrayList = meta.j;
            // The saved-list stack is created lazily on first use.
            if (arrayList == null) {
                arrayList = new ArrayList();
                meta.j = arrayList;
            }
            arrayList.add(meta.e);
            meta.e = resolvedItem.k;
        }
    }
}
