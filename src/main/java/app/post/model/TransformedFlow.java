/*
 * Wraps an upstream Flow and, on collect, places an intermediate collector between upstream and
 * the given collector, chosen by variant. Variants 0 to 3 use FlowMapCollector, and variants 4, 5
 * and any other value use MappingCollector, each built with its own integer code. The
 * transformation itself lives in those collectors.
 */
package app.post.model;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.mapping.FlowMapCollector;
import app.profile.edit.MappingCollector;
import coroutines.flow.Flow;
import coroutines.flow.FlowCollector;
import response.util.CoroutineSingletons;

public final class TransformedFlow implements Flow {
   public final Flow upstream;
   /**
    * Selects both the collector class and the code passed to it; it is fixed at construction, so
    * one instance always applies the same transform.
    */
   public final int variant;

   public TransformedFlow(Flow upstream, int variant) {
      this.variant = variant;
      this.upstream = upstream;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      switch (this.variant) {
         case 0: {
            // The downstream collector is wrapped rather than replaced, so values reach it through
            // the intermediate collector.
            FlowMapCollector mapCollector = new FlowMapCollector(collector, 20);
            Object outcome = this.upstream.collect(mapCollector, continuation);
            // Suspension is passed through unchanged, and any other completion of the upstream
            // collect is reported as Unit.
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 1: {
            FlowMapCollector mapCollector = new FlowMapCollector(collector, 21);
            Object outcome = this.upstream.collect(mapCollector, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 2: {
            FlowMapCollector mapCollector = new FlowMapCollector(collector, 22);
            Object outcome = this.upstream.collect(mapCollector, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 3: {
            FlowMapCollector mapCollector = new FlowMapCollector(collector, 27);
            Object outcome = this.upstream.collect(mapCollector, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 4: {
            MappingCollector mappingCollector = new MappingCollector(collector, 10);
            Object outcome = this.upstream.collect(mappingCollector, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 5: {
            MappingCollector mappingCollector = new MappingCollector(collector, 11);
            Object outcome = this.upstream.collect(mappingCollector, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         default: {
            // Every variant above 5, and any negative one, lands here with code 18.
            MappingCollector mappingCollector = new MappingCollector(collector, 18);
            Object outcome = this.upstream.collect(mappingCollector, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
      }
   }
}
