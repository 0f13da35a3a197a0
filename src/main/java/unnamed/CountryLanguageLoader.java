/*
 * Loads country or language lists through a StationApi cache, with caseIndex choosing one of four
 * jobs run as a coroutine body. Index 0 returns the cached "countries" items and index 1 the
 * cached "languages" items, whatever their age, or null when nothing is cached. Index 2 returns
 * fresh cached countries or fetches, parses and caches a new list, and index 3 does the same for
 * languages. invoke builds a new instance through create and runs invokeSuspend at once. No branch
 * ever returns COROUTINE_SUSPENDED, so every call completes without suspending.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CountryLanguageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte caseIndex;

    public final StationApi repository;

    /**
     * The 2 passed to SuspendLambda is the arity, matching the two arguments invoke takes: a scope
     * and a continuation.
     */
    public CountryLanguageLoader(StationApi repository, Continuation completion, byte caseIndex) {
        super(2, completion);

        this.caseIndex = caseIndex;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;

        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;

        switch (caseIndex) {
            case 0 -> {
                // Every branch does the same thing: a new instance bound to the given completion
                // keeps the caller's object unchanged and carries the same caseIndex into
                // invokeSuspend.
                CountryLanguageLoader loader = (CountryLanguageLoader) create(scope, completion);
                return loader.invokeSuspend(unit);
            }

            case 1 -> {
                CountryLanguageLoader loader = (CountryLanguageLoader) create(scope, completion);
                return loader.invokeSuspend(unit);
            }

            case 2 -> {
                CountryLanguageLoader loader = (CountryLanguageLoader) create(scope, completion);
                return loader.invokeSuspend(unit);
            }

            default -> {
                CountryLanguageLoader loader = (CountryLanguageLoader) create(scope, completion);
                return loader.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Any index outside 0 to 2 builds index 3, so an index of 7 acts as the languages fetch.
        return switch (caseIndex) {
            case 0 -> new CountryLanguageLoader(repository, completion, (byte) 0);
            case 1 -> new CountryLanguageLoader(repository, completion, (byte) 1);

            case 2 -> new CountryLanguageLoader(repository, completion, (byte) 2);
            default -> new CountryLanguageLoader(repository, completion, (byte) 3);
        };
    }

    @Override
    public final Object invokeSuspend(Object o) {
        byte caseIndex = this.caseIndex;
        StationApi repository = this.repository;

        CoroutineSingletons singletons;

        switch (caseIndex) {
            case 0 -> {

                singletons = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultChecks.throwOnFailure(o);

                List empty = StationApi.EMPTY;
                // Stays null when no entry exists, so the caller gets null rather than an empty
                // list.
                List list = null;

                CacheEntry cacheEntry = repository.get("countries");
                if (cacheEntry != null) {
                    list = cacheEntry.items;
                }

                return list;
            }

            case 1 -> {
                singletons = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultChecks.throwOnFailure(o);

                List empty = StationApi.EMPTY;
                List list = null;

                CacheEntry cacheEntry = repository.get("languages");
                if (cacheEntry != null) {
                    list = cacheEntry.items;
                }

                return list;
            }

            case 2 -> {
                singletons = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultChecks.throwOnFailure(o);

                List empty = StationApi.EMPTY;

                CacheEntry cacheEntry = repository.get("countries");
                if (cacheEntry != null) {
                    // A stale entry falls through to a network fetch, just as a missing one does.
                    if (cacheEntry.isFresh()) {
                        return cacheEntry.items;
                    }
                }

                String query = repository.queryParams();

                // The query parameters come after a fixed path, and the parser is given both key
                // names to read for each country.
                List list = StationApi.parse(repository.fetch("/json/countries?".concat(query)),
                        CollectionsKt.listOf(new String[]{"iso_3166_1", "countrycode"}));

                // Overwrites the cache entry, so later calls while it stays fresh return it
                // without fetching.
                repository.put("countries", list);
                return list;
            }

            default -> {
                singletons = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultChecks.throwOnFailure(o);

                List empty = StationApi.EMPTY;

                CacheEntry cacheEntry = repository.get("languages");
                if (cacheEntry != null) {
                    if (cacheEntry.isFresh()) {
                        return cacheEntry.items;
                    }
                }

                String query = repository.queryParams();

                // Languages are parsed with Sorter.INSTANCE instead of a key list.
                List list = StationApi.parse(repository.fetch("/json/languages?".concat(query)), Sorter.INSTANCE);

                repository.put("languages", list);
                return list;
            }
        }
    }
}
