/*
 * Drives a DependencySorter holding three goals whose masks mark the controls they use: swim and
 * wander share bit 1, and look uses bit 2. Each process call stops and starts goals and then ticks
 * the running ones, and the shared log keeps that order so it can be compared exactly.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DependencySorterTest {
    private final List<String> log = new ArrayList<>();

    /** A goal that wants to run while its flag is set and writes what the selector does with it. */
    private final class Wanting extends AbstractTimer {
        final String name;
        boolean wants = true;

        Wanting(String name, int mask) {
            this.name = name;
            // The mask goes in through setValue, and goals whose masks overlap are expected never
            // to run together.
            this.setValue(mask);
        }

        @Override
        public boolean isComplete() {
            // isComplete reports here that the goal still wants to run, so clearing wants is what
            // makes the sorter stop it.
            return this.wants;
        }

        @Override
        public void onStart() {
            log.add(this.name + " start");
        }

        @Override
        public void onTick() {
            log.add(this.name + " tick");
        }

        @Override
        public void onStop() {
            log.add(this.name + " stop");
        }
    }

    @Test
    void aGoalRunsUnlessAGoalAsUrgentSharesItsControlsAndTheNextTakesOverWhenItStops() {
        DependencySorter goals = new DependencySorter();
        Wanting swim = new Wanting("swim", 1);
        Wanting wander = new Wanting("wander", 1);
        Wanting look = new Wanting("look", 2);
        // The lower first argument is the more urgent: swim at 1 keeps wander at 2 out while both
        // use bit 1, and look at 3 runs beside swim because bit 2 is free.
        goals.addEntry(1, swim);
        goals.addEntry(2, wander);
        goals.addEntry(3, look);

        goals.process();
        assertEquals(List.of("swim start", "look start", "swim tick", "look tick"), log);
        log.clear();
        goals.process();
        assertEquals(List.of("swim tick", "look tick"), log);

        log.clear();
        swim.wants = false;
        goals.process();
        assertEquals(List.of("swim stop", "wander start", "look tick", "wander tick"), log);
    }
}
