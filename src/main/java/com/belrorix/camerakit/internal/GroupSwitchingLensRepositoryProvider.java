/*
 * Hands out one lens repository per group id, built on the first request. The factory b makes the
 * group's repository, which is wrapped with the transformer a and cached in c, so later calls for
 * that id return the same object.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;

public final class GroupSwitchingLensRepositoryProvider implements v52 {
    public final vw2 a;
    public final v52 b;

    /**
     * Keyed by group id; its values are the wrapped repositories, shared by all callers.
     */
    public final ConcurrentHashMap c;

    public GroupSwitchingLensRepositoryProvider(vw2 lensContentTransformer, v52 groupLensRepositoryFactory) {
        en2.d(lensContentTransformer, "lensContentTransformer");
        en2.d(groupLensRepositoryFactory, "groupLensRepositoryFactory");
        this.a = lensContentTransformer;
        this.b = groupLensRepositoryFactory;
        this.c = new ConcurrentHashMap();
    }

    @Override
    public final Object a(Object groupId) {
        String groupId2 = (String) groupId;
        en2.d(groupId2, "groupId");
        // The group "UNKNOWN" never gets a repository; callers receive null.
        if (groupId2.equals("UNKNOWN")) {
            return null;
        }
        ConcurrentHashMap repositoriesByGroup = this.c;
        Object currentRepository = repositoriesByGroup.get(groupId2);
        if (currentRepository == null) {
            k75.a.a(
                    "GroupSwitchingLensRepositoryProvider",
                    unnamed.CrashReporter.concat(']', "Creating LensRepository for group with id: [", groupId2)
            );

            i03 repository = (i03) this.b.a(groupId2);
            vw2 lensContentTransformer = this.a;
            en2.d(repository, "repository");
            en2.d(lensContentTransformer, "transformer");
            b03 lensRepository = new b03(repository, lensContentTransformer);
            // Another thread may have registered a repository for this group meanwhile
            currentRepository = repositoriesByGroup.putIfAbsent(groupId2, lensRepository);
            if (currentRepository == null) {
                currentRepository = lensRepository;
            }
        }
        return (i03) currentRepository;
    }
}
