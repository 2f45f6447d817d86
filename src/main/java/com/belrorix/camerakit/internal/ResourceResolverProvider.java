/*
 * Each call to get builds a new ResourceRemoteAssetsRepository from the resolver currently held in
 * resolverHolder and the query engine from the dependencies' component. A null resolver fails the
 * null check.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class ResourceResolverProvider implements Provider {
   public final InstanceSupplier resolverHolder;
   public final ValueProvider4 dependencies;

   public ResourceResolverProvider(InstanceSupplier resolverHolder, ValueProvider4 dependencies) {
      this.resolverHolder = resolverHolder;
      this.dependencies = dependencies;
   }

   @Override
   public final Object get() {
      ResourceResolver resolver = (ResourceResolver)this.resolverHolder.value;
      // The query engine is read before the resolver is checked and is not itself checked for
      // null.
      QueryEngine queryEngine = this.dependencies.component.queryEngine;
      Preconditions.checkNotNull(resolver, "resourceResolver");
      return new ResourceRemoteAssetsRepository(resolver, queryEngine);
   }
}
