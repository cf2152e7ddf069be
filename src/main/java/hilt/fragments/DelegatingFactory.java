/*
 * A final subclass of FactoryBase whose only code passes its Emitter to the base constructor.
 */
package hilt.fragments;

import app.emit.Emitter;
import app.factory.FactoryBase;

public final class DelegatingFactory extends FactoryBase {
   public DelegatingFactory(Emitter emitter) {
      super(emitter);
   }
}
