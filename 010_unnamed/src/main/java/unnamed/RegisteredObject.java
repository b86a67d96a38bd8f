/*
 * Keeps every constructed entry both in a static list and in an IntHashMap keyed by id, and the
 * static initializer creates both before any constructor can use them. Static methods reach single
 * entries through the map: retain raises an entry's count, setFlag writes its dirty flag, and any
 * id with no entry is ignored. resetAll walks the list to zero every count and clear every flag,
 * and reregisterAll clears the map and refills it from the list. release lowers an entry's own
 * count and stops at zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Tracks registered entries by id, each with a counter and a flag.
public final class RegisteredObject {
   private static IntHashMap lookup;
   private static List instances;
   private static boolean ASSERTION_FLAG;
   public static int mode;
   public static boolean forceFlag;
   public int id;
   private int refCount;
   public String name;
   public boolean dirty;

   public RegisteredObject(String name, int id) {
      this.refCount = 0;
      this.name = name;
      // modes 1 and 2 never get past this point
      switch(mode) {
      case 1:
      case 2:
         while(true) {
         }
      default:
         break;
      }

      this.id = id;
      // Each entry registers itself in both structures, and nothing here removes it from either
      // one.
      instances.add(this);
      lookup.put(id, this);
   }

   public static void resetAll() {
      boolean Z = ASSERTION_FLAG;
      if(!Z) {
         int currentMode = mode;
         for(Iterator iterator = instances.iterator(); !Z; ) {
            if(!iterator.hasNext()) {
               return;
            }

            RegisteredObject entry = (RegisteredObject)iterator.next();
            RegisteredObject target = entry;
            entry.refCount = 0;
            if(Z) {
               return;
            }

            target.dirty = false;
            if(Z) {
               return;
            }

            // modes 1 to 3 never get past this point
            switch(currentMode) {
            case 1:
            case 2:
            case 3:
               while(!Z) {
               }
               return;
            default:
               break;
            }
         }
      }

   }

   public static void retain(int id) {
      boolean Z = ASSERTION_FLAG;
      if(!Z) {
         RegisteredObject entry;
         // The map lookup yields null when no entry has this id.
         RegisteredObject target = entry = (RegisteredObject)lookup.get(id);

         try {
            // The call is made only so that a null target throws, letting the catch end the method
            // quietly for an unknown id.
            target.hashCode();
         } catch (NullPointerException e) {
            // nothing is registered under this id
            return;
         }

         if(Z) {
            return;
         }

         // The count is raised with no upper limit; release is its only decrement.
         ++entry.refCount;
         if(Z) {
            return;
         }
      }

   }

   public static void setFlag(int id, boolean flag) {
      boolean Z = ASSERTION_FLAG;
      if(!Z) {
         int currentMode = mode;
         // When forceFlag is set, setFlag(id, false) still marks the entry dirty.
         if(forceFlag) {
            flag = true;
         }

         RegisteredObject entry;
         RegisteredObject target = entry = (RegisteredObject)lookup.get(id);

         try {
            target.toString();
         } catch (NullPointerException e) {
            // nothing is registered under this id
            return;
         }

         // modes 1 and 2 never get past this point
         switch(currentMode) {
         case 1:
         case 2:
            while(!Z) {
            }
            return;
         default:
            break;
         }

         entry.dirty = flag;
      }

   }

   public static void reregisterAll() {
      boolean Z = ASSERTION_FLAG;
      if(!Z) {
         int currentMode = mode;
         // The map is emptied first so that its contents end up built only from the list.
         lookup.clear();

         // modes 1 to 3 never get past this point
         switch(currentMode) {
         case 1:
         case 2:
         case 3:
            while(!Z) {
            }
            return;
         default:
            break;
         }

         for(Iterator iterator = instances.iterator(); !Z; ) {
            if(!iterator.hasNext()) {
               return;
            }

            RegisteredObject entry = (RegisteredObject)iterator.next();
            // The list holds every constructed entry, so this restores every id the constructor
            // had put into the map.
            lookup.put(entry.id, entry);
         }
      }

   }

   /**
    * Does the same per-entry work as one pass of resetAll.
    */
   private void reset() {
      boolean Z = ASSERTION_FLAG;
      if(!Z) {
         this.refCount = 0;
         if(!Z) {
            this.dirty = false;
         }
      }

   }

   public final boolean release() {
      boolean Z = ASSERTION_FLAG;
      if(!Z) {
         // Returns false when there is nothing to give back, so release can never take the count
         // below zero. For example, after two retain calls, three release calls return true, true,
         // false.
         if(this.refCount == 0) {
            if(!Z) {
               return false;
            }
         } else if(!Z) {
            --this.refCount;
            if(!Z) {
               return true;
            }
         }
      }

      return false;
   }

   static {
      boolean Z = ASSERTION_FLAG;
      if(!Z) {
         // The list and map must exist before the first constructor runs, because it adds to both.
         instances = new ArrayList();
         if(!Z) {
            lookup = new IntHashMap();
         }
      }

   }
}
