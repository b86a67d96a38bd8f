/*
 * Defines option W with argument name opt=value; processing throws MissingArgumentException
 * without an argument, otherwise consumes it.
 */
package unnamed;

import java.util.Collections;

final class LongOptionAlias extends ArgumentOption {
  LongOptionAlias() {
    super(Collections.singletonList("W"), true, "Alternative form of long options");
    setArgName("opt=value");
  }

  @Override
  protected final void process(EntityTracker tracker, EntityRef entityRef, SpawnOptions options) {
    if (!entityRef.isPresent()) throw new MissingArgumentException(getName());
    entityRef.consume();
  }
}
