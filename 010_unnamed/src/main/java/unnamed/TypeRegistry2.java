/*
 * Keeps a two-way registry between entity classes, string names and integer ids, and builds
 * entities from a name, an id or a saved tag by reflection. The static block fills strs first,
 * then creates the maps, then calls register for each kind, so after class loading the lookups
 * hold seven kinds, with ids 1, 2, 9, 10, 11, 12 and 14. The create methods find a class, call its
 * public constructor that takes one World2, and return null when the kind is unknown or
 * construction fails. saveWithName and createByNamedSource share the tag key strs[43], so a saved
 * entity can be rebuilt from its tag. The public mode field is read by register and by each create
 * method, and it decides whether those calls return at all.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * All members are static and the constructor is empty, so no instance state exists; every caller
 * reads and writes the same maps.
 */
public final class TypeRegistry2 {
    /**
     * These five maps are kept in step only by register. Each keeps one direction of the same
     * class/name/id triple, so a lookup in one map can be followed by a lookup in another, as
     * getNameById does.
     */
    private static Map classByName;
    private static Map nameByClass;
    private static Map classById;
    private static Map idByClass;
    private static Map idByName;
    /**
     * Public and keyed by id, with values stored by registerWithColors. Unlike the other maps,
     * code outside this class can also change it directly.
     */
    public static HashMap infoById;
    
    /**
     * Holds 47 entries from initLookupKeys. Indexes 0 to 42 are names passed to register, 43 is
     * the tag key for the stored name, and 44, 45 and 46 are used to build the messages printed by
     * the create methods.
     */
    private static String[] strs;
    /**
     * Private and only read in this class, never assigned after its initializer, so every
     * `if(!test2)` block is entered and every `if(test2) return null` is skipped.
     */
    private static boolean test2 = false;
    /**
     * Starts at 0, which the switch statements treat as the default case. Field initializers run
     * in text order before the static block, so registrations made during class loading see 0.
     */
    public static int mode = 0;
    
    /**
     * Must run before any strs index is read. The static block calls it before the first register,
     * whose names come from strs.
     */
    private static void initLookupKeys() {
        if(!test2) {
            // Each entry is the result of one decode call, so the array length (47) is fixed here;
            // an index above 46 elsewhere would throw ArrayIndexOutOfBoundsException.
            strs = new String[] { StringDecoder.decode("",-1228293016), StringDecoder.decode("",1873478196), StringDecoder.decode("",650804143), StringDecoder.decode("",1677702915), StringDecoder.decode("",1090240942), StringDecoder.decode("",1872882779), StringDecoder.decode("",1998613297), StringDecoder.decode("",2010550522), StringDecoder.decode("",1834936363), StringDecoder.decode("",-519771317), StringDecoder.decode("",-1399827091), StringDecoder.decode("",-1456922151), StringDecoder.decode("",685990220), StringDecoder.decode("",560352175), StringDecoder.decode("",-1446796265), StringDecoder.decode("",-899807512),
                StringDecoder.decode("",-498893828), StringDecoder.decode("",-911228502), StringDecoder.decode("",-379303494), StringDecoder.decode("",979508506), StringDecoder.decode("",706907737), StringDecoder.decode("",1611623425), StringDecoder.decode("",1673698308), StringDecoder.decode("",-424013176), StringDecoder.decode("",-1887027149), StringDecoder.decode("",-2503756), StringDecoder.decode("",328733811), StringDecoder.decode("",-1630078605), StringDecoder.decode("",397770098), StringDecoder.decode("",833962851), StringDecoder.decode("",-1599964806), StringDecoder.decode("",-2135178429),
                StringDecoder.decode("",168080823), StringDecoder.decode("",-1920131154), StringDecoder.decode("",1050440105), StringDecoder.decode("",-90503829), StringDecoder.decode("",1580766978), StringDecoder.decode("",1903222871), StringDecoder.decode("",1001708824), StringDecoder.decode("",-1372605261), StringDecoder.decode("",386860833), StringDecoder.decode("",-576587761), StringDecoder.decode("",67425287), StringDecoder.decode("",-1575940111), StringDecoder.decode("",-2113058329), StringDecoder.decode("",-135104743), StringDecoder.decode("",1994214951) };
        }
    }
    
    /**
     * Writes the triple into all five maps so that name, class and id lookups agree. A repeated
     * name, class or id replaces the old entry only in the maps keyed by it. For example,
     * registering a second class under id 2 makes classById return the new class, while the old
     * class still maps to 2 in idByClass. The int id is boxed to Integer, which matches the boxed
     * keys produced by the get(id) calls in the lookup methods.
     */
    private static void register(Class cls, String name, int id) {
        if(!test2) {
            if(!test2) {
                classByName.put(name, cls);
                if(!test2) {
                    nameByClass.put(cls, name);
                    if(!test2) {
                        classById.put(id, cls);
                        if(!test2) {
                            idByClass.put(cls, id);
                            if(!test2) {
                                idByName.put(name, id);
                                
                                // modes 1 and 2 never return
                                switch(mode) {
                                    case 1:
                                    case 2:
                                        // test2 never becomes true, so this empty loop repeats
                                        // forever on the calling thread and the return after it is
                                        // never reached.
                                        while(!test2) {
                                        }
                                        return;
                                    // Mode 0 and every other value outside 1 and 2, negative
                                    // numbers included, fall through here, and the method ends
                                    // after its five writes.
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Looks up the entity's exact runtime class, so a subclass that was not itself registered gets
     * 0, just as an unregistered class does. A null entity throws NullPointerException at
     * getClass.
     */
    public static int getId(Entity4 entity) {
        // This starting value never reaches the caller, because the branch below always runs and
        // replaces it.
        int t = 1967560552;
        if(!test2) {
            // getOrDefault returns the boxed id or the boxed 0, and the cast unboxes it. For
            // example, a DroppedItem instance gives 1 and an unregistered kind gives 0. Registered
            // ids start at 1, so 0 never belongs to a registered kind.
            t = (Integer) idByClass.getOrDefault(entity.getClass(), 0);
        }
        
        return t;
    }
    
    /**
     * Uses the same exact-class key as getId, so this returns null for any class not registered
     * itself. saveWithName uses that null to refuse to save.
     */
    public static String getName(Entity4 entity) {
        if(!test2)
            return (String) nameByClass.get(entity.getClass());
        
        return null;
    }

    /**
     * Writes the entity into the tag under its registered name, so that createByNamedSource makes it
     * again; false (and nothing written) for an entity of a kind that is not registered.
     */
    public static boolean saveWithName(Entity4 entity, CompoundTag2 tag) {
        String name = getName(entity);
        if (name == null) {
            return false;
        }
        // The name is written before the entity's own data, under the same key that
        // createByNamedSource reads to choose the class.
        tag.putString(strs[43], name);
        // saveTo runs only after a name was found, so an unregistered entity leaves the tag
        // untouched.
        entity.saveTo(tag);
        return true;
    }
    
    
    /**
     * Instances hold no state; all behaviour is reached through the static members.
     */
    public TypeRegistry2() {
        
    }
    
    static {
        
        // Order matters here. strs must be filled before the register calls index it, and each map
        // must exist before register writes into it. Otherwise register would throw
        // NullPointerException, and class loading would fail with ExceptionInInitializerError.
        if(!test2) {
            initLookupKeys();
            
            if(!test2) {
                classByName = new HashMap();
                if(!test2) {
                    nameByClass = new HashMap();
                    if(!test2) {
                        classById = new HashMap();
                        if(!test2) {
                            idByClass = new HashMap();
                            if(!test2) {
                                idByName = new HashMap();
                                if(!test2) {
                                    infoById = new HashMap();
                                    if(!test2) {
                                        // Ids need not be consecutive. The active calls use ids 1,
                                        // 2, 9, 10, 11, 12 and 14 with strs indexes 0 to 5 and 7,
                                        // and no two calls share an id, a name index or a class.
                                        register(DroppedItem.class, strs[0], 1);
                                        if(!test2) {
                                            register(SlimeEntity2.class, strs[1], 2);
                                            if(!test2) {
                                                register(MovingPieceEntity.class, strs[2], 9);
                                                if(!test2) {
                                                    register(ArrowEntity2.class, strs[3], 10);
                                                    if(!test2) {
                                                        register(SnowballEntity.class, strs[4], 11);
                                                        if(!test2) {
                                                            register(OrbEntity.class, strs[5], 12);
                                                            if(!test2) {
                                                                // The entity classes of this line and of the RegisteredEntity lines below are in no part under
                                                                // a name the code ties to them (their names are hidden strings): the lines stay as written, out
                                                                // of the build, until the classes are known; such an id or name then loads no entity, as any
                                                                // unregistered one.
                                                                // register(ActionTask.class, strs[6], 13);
                                                                if(!test2) {
                                                                    register(ControlledEntity.class, strs[7], 14);
                                                                    if(!test2) {
                                                                        // The remaining nested blocks test a local copy that
                                                                        // holds the same false value, so each of them is
                                                                        // entered just as the blocks guarded by the field
                                                                        // are.
                                                                        boolean test2copy = test2;
                                                                        if(!test2copy) {
                                                                            // register(RegisteredEntity15.class, strs[8], 15);
                                                                            if(!test2copy) {
                                                                                // register(RegisteredEntity16.class, strs[9], 16);
                                                                                if(!test2copy) {
                                                                                    // register(RegisteredEntity17.class, strs[10], 17);
                                                                                    if(!test2copy) {
                                                                                        // register(RegisteredEntity20.class, strs[11], 20);
                                                                                        if(!test2copy) {
                                                                                            // register(RegisteredEntity21.class, strs[12], 21);
                                                                                            if(!test2copy) {
                                                                                                // register(RegisteredEntity40.class, strs[13], 40);
                                                                                                if(!test2copy) {
                                                                                                    // register(RegisteredEntity41.class, strs[14], 41);
                                                                                                    if(!test2copy) {
                                                                                                        // register(RegisteredEntity48.class, strs[15], 48);
                                                                                                        if(!test2copy) {
                                                                                                            // register(RegisteredEntity49.class, strs[16], 49);
                                                                                                            if(!test2copy) {
                                                                                                                // registerWithColors(RegisteredEntity50.class, strs[17], 50, 894731, 0);
                                                                                                                if(!test2copy) {
                                                                                                                    // registerWithColors(RegisteredEntity51.class, strs[18], 51, 12698049, 4802889);
                                                                                                                    if(!test2copy) {
                                                                                                                        // registerWithColors(RegisteredEntity52.class, strs[19], 52, 3419431, 11013646);
                                                                                                                        if(!test2copy) {
                                                                                                                            // register(RegisteredEntity53.class, strs[20], 53);
                                                                                                                            if(!test2copy) {
                                                                                                                                // registerWithColors(RegisteredEntity54.class, strs[21], 54, 44975, 7969893);
                                                                                                                                if(!test2copy) {
                                                                                                                                    // registerWithColors(RegisteredEntity55.class, strs[22], 55, 5349438, 8306542);
                                                                                                                                    if(!test2copy) {
                                                                                                                                        // registerWithColors(RegisteredEntity56.class, strs[23], 56, 16382457, 12369084);
                                                                                                                                        if(!test2copy) {
                                                                                                                                            // registerWithColors(RegisteredEntity57.class, strs[24], 57, 15373203, 5009705);
                                                                                                                                            if(!test2copy) {
                                                                                                                                                // registerWithColors(RegisteredEntity58.class, strs[25], 58, 1447446, 0);
                                                                                                                                                if(!test2copy) {
                                                                                                                                                    // registerWithColors(RegisteredEntity59.class, strs[26], 59, 803406, 11013646);
                                                                                                                                                    if(!test2copy) {
                                                                                                                                                        // registerWithColors(RegisteredEntity60.class, strs[27], 60, 7237230, 3158064);
                                                                                                                                                        if(!test2copy) {
                                                                                                                                                            // registerWithColors(RegisteredEntity61.class, strs[28], 61, 16167425, 16775294);
                                                                                                                                                            if(!test2copy) {
                                                                                                                                                                // registerWithColors(RegisteredEntity62.class, strs[29], 62, 3407872, 16579584);
                                                                                                                                                                if(!test2copy) {
                                                                                                                                                                    // register(RegisteredEntity63.class, strs[30], 63);
                                                                                                                                                                    if(!test2copy) {
                                                                                                                                                                        // registerWithColors(RegisteredEntity90.class, strs[31], 90, 15771042, 14377823);
                                                                                                                                                                        if(!test2copy) {
                                                                                                                                                                            // registerWithColors(RegisteredEntity91.class, strs[32], 91, 15198183, 16758197);
                                                                                                                                                                            if(!test2copy) {
                                                                                                                                                                                // registerWithColors(RegisteredEntity92.class, strs[33], 92, 4470310, 10592673);
                                                                                                                                                                                if(!test2copy) {
                                                                                                                                                                                    // registerWithColors(RegisteredEntity93.class, strs[34], 93, 10592673, 16711680);
                                                                                                                                                                                    if(!test2copy) {
                                                                                                                                                                                        // registerWithColors(RegisteredEntity94.class, strs[35], 94, 2243405, 7375001);
                                                                                                                                                                                        if(!test2copy) {
                                                                                                                                                                                            // registerWithColors(RegisteredEntity95.class, strs[36], 95, 14144467, 13545366);
                                                                                                                                                                                            if(!test2copy) {
                                                                                                                                                                                                // registerWithColors(RegisteredEntity96.class, strs[37], 96, 10489616, 12040119);
                                                                                                                                                                                                if(!test2copy) {
                                                                                                                                                                                                    // register(RegisteredEntity97.class, strs[38], 97);
                                                                                                                                                                                                    if(!test2copy) {
                                                                                                                                                                                                        // registerWithColors(RegisteredEntity98.class, strs[39], 98, 15720061, 5653556);
                                                                                                                                                                                                        if(!test2copy) {
                                                                                                                                                                                                            // register(RegisteredEntity99.class, strs[40], 99);
                                                                                                                                                                                                            if(!test2copy) {
                                                                                                                                                                                                                // registerWithColors(RegisteredEntity120.class, strs[41], 120, 5651507, 12422002);
                                                                                                                                                                                                                if(!test2copy) {
                                                                                                                                                                                                                    // register(RegisteredEntity200.class, strs[42], 200);
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Returns a new entity of the kind registered under the name, or null when the name is unknown
     * or construction fails. The switch after the lookup runs in both cases.
     */
    public static Entity4 createByName(String name, World2 world) {
        if(!test2) {
            // mode is read once on entry, so a change to the field while the constructor runs does
            // not alter which switch branch is taken.
            int currentMode = mode;
            if(!test2) {
                Class cls = null;
                Entity4 e = null;
                
                lookup: {
                    try {
                        if(test2)
                            return null;
                        
                        // A null or unregistered name gets null back, because HashMap accepts a
                        // null key and returns null for an absent one.
                        cls = (Class) classByName.get(name);
                        
                        // throws when nothing is registered under the name
                        try {
                            cls.getClass();
                        } catch (NullPointerException ex) {
                            // Leaving the labelled block skips both construction and the outer
                            // catch, so e stays null and control goes straight to the mode check.
                            break lookup;
                        }
                        
                        if(test2)
                            return null;
                        
                        // This needs a public constructor taking exactly one World2. A missing
                        // constructor (NoSuchMethodException), an abstract class, a constructor
                        // that throws (wrapped in InvocationTargetException) or a result that is
                        // not an Entity4 (ClassCastException) each reach the catch below.
                        e = (Entity4) cls.getConstructor(World2.class).newInstance(world);
                        
                        if(test2)
                            return null;
                    } catch (Exception ex) {
                        // The failure is only printed. e stays null, and the method goes on to the
                        // mode check instead of rethrowing.
                        ex.printStackTrace();
                        
                        if(test2)
                            return null;
                    }
                }
                
                // modes 1 to 3 never return
                switch(currentMode) {
                    case 1:
                    case 2:
                    case 3:
                        while(!test2) {
                        }
                        return null;
                    // In the remaining modes the switch is passed whatever the lookup found, so a
                    // caller gets null for an unknown name and for a failed construction alike,
                    // with no message for the unknown name.
                    default:
                        break;
                }
                
                // e is either the new entity or null from one of the two failure paths above.
                if(!test2)
                    return e;
            }
        }
        return null;
    }
    
    /**
     * Builds an entity from a numeric id and returns null when it cannot. Unlike createByName, it
     * prints a line naming the id when no entity results.
     */
    public static Entity4 createById(int id, World2 world) {
        if(!test2) {
            // Like createByName, this reads mode once, although here the copy is tested only on
            // the construction-failure path.
            int currentMode = mode;
            Entity4 e = null;
            
            if(!test2) {
                Class cls = null;
                lookup: {
                    try {
                        if(test2)
                            return null;
                        
                        // The int is boxed to Integer, the same key type register stored, so an id
                        // registered as 14 is found by 14.
                        cls = (Class) classById.get(id);
                        
                        // throws when nothing is registered under the id
                        try {
                            cls.equals(null);
                        } catch (NullPointerException ex) {
                            // An unknown id leaves e null, skips the catch and its mode check, and
                            // reaches the null test below, which prints the message.
                            break lookup;
                        }
                        
                        if(test2)
                            return null;
                        
                        // Uses the same reflective constructor call as createByName, so the same
                        // failure kinds go to the catch.
                        e = (Entity4) cls.getConstructor(World2.class).newInstance(world);
                        
                        if(test2)
                            return null;
                    } catch (Exception ex) {
                        // After printing, the method may still block on the mode check below. If
                        // it does not, e stays null and the message below is printed as well.
                        ex.printStackTrace();
                        
                        if(test2)
                            return null;
                        
                        // modes 1 to 4 never return
                        switch(currentMode) {
                            // This check sits inside the catch, so only a construction failure can
                            // hang the call. An unknown id or a successful build never reaches it.
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                while(!test2) {
                                }
                                return null;
                            // In any mode outside 1 to 4, the catch ends here and control passes
                            // to the null test after the labelled block.
                            default:
                                break;
                        }
                        
                        if(test2)
                            return null;
                    }
                }
                
                if(!test2) {
                    try {
                        // Used as a null test. For a built entity this runs that entity's toString
                        // and discards the result; for null it throws, and the id is reported.
                        e.toString();
                    } catch (NullPointerException ex) {
                        if(test2)
                            return null;
                        
                        // For example, createById(3, world) finds no class for 3, prints strs[46]
                        // followed by 3, and then returns the still-null e.
                        System.out.println(strs[46] + id);
                        
                        if(test2)
                            return null;
                    }
                    
                    // Reached with a built entity, or with null after the message was printed,
                    // because the catch above does not return.
                    if(!test2)
                        return e;
                }
            }
        }
        return null;
    }
    
    /**
     * Registers exactly as register does, then stores a Position made from the id and both colour
     * ints under the same id in infoById. A repeated id replaces the earlier Position.
     */
    private static void registerWithColors(Class cls, String name, int id, int colPrim, int colSec) {
        if(!test2) {
            // register runs first, so in mode 1 or 2 the call spins inside it and nothing is ever
            // stored in infoById.
            register(cls, name, id);
            
            if(!test2) {
                Position pos = new Position(id, colPrim, colSec);
                infoById.put(id, pos);
            }
        }
    }
    
    /**
     * Resolves id to class, then class to name, in two map reads. idByName only maps the other
     * way. For example, id 1 gives DroppedItem.class, whose name is strs[0].
     */
    public static String getNameById(int id) {
        if(!test2) {
            try {
                ((Class) classById.get(id)).hashCode();
            } catch (NullPointerException ex) {
                // An id with no class makes the hashCode call throw here, and the caller gets
                // null. That matches the value nameByClass would have returned for a null key.
                if(test2)
                    return null;
                return null;
            }
            // The class was just found, and register writes classById and nameByClass together, so
            // this lookup returns that class's name.
            if(!test2)
                return (String) nameByClass.get(classById.get(id));
        }
        return null;
    }
    
    /**
     * Rebuilds an entity from a tag that saveWithName wrote. It chooses the class by the stored
     * name, constructs it, and then loads the rest of its state from the same tag.
     */
    public static Entity4 createByNamedSource(CompoundTag2 source, World2 world) {
        if(!test2) {
            int currentMode = mode;
            Entity4 e = null;
            
            if(!test2) {
                lookup: {
                    try {
                        if(test2)
                            return null;
                        
                        // Reads the name with the same strs[43] key that saveWithName writes. A
                        // null source throws NullPointerException here, which the outer catch
                        // prints, and then throws again at the message line below, outside any
                        // try, so it reaches the caller.
                        Class cls = (Class) classByName.get(source.getString(strs[43]));
                        
                        // throws when nothing is registered under the stored name
                        try {
                            cls.equals(null);
                        } catch (NullPointerException ex) {
                            // An unknown stored name leaves e null and goes on to the null test,
                            // which prints the message and skips loading.
                            break lookup;
                        }
                        
                        if(test2)
                            return null;
                        
                        // Only the constructor runs inside this try. The tag's data is applied
                        // later by loadFrom, outside it.
                        e = (Entity4) cls.getConstructor(World2.class).newInstance(world);
                        
                        if(test2)
                            return null;
                    } catch (Exception ex) {
                        // A construction failure is printed and leaves e null, so it then takes
                        // the same path as an unknown name: a message and a null result.
                        ex.printStackTrace();
                        
                        if(test2)
                            return null;
                    }
                }
                
                if(!test2) {
                    update: {
                        try {
                            // Used as a null test. A built entity's toString runs and its result
                            // is discarded; null throws into the handler below.
                            e.toString();
                        } catch (NullPointerException ex) {
                            if(!test2) {
                                // The message joins strs[44] with the value stored under strs[45],
                                // which is a different key from the strs[43] name used for the
                                // lookup.
                                System.out.println(strs[44] + source.getString(strs[45]));
                                // Leaving the update block skips loadFrom and the mode check, so
                                // the return below gives the caller the still-null e.
                                if(!test2)
                                    break update;
                            }
                            // Reached only if test2 were true, which nothing in this class sets,
                            // so the path without an entity ends at the return after the block
                            // instead.
                            return null;
                        }
                        
                        if(test2)
                            return null;
                        
                        // Runs outside every try block, so any exception from loading state out of
                        // the tag reaches the caller instead of being printed.
                        e.loadFrom(source);
                        if(test2)
                            return null;
                        
                        // modes 1 to 6 never return
                        switch(currentMode) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                while(!test2) {
                                }
                                return null;
                            // Mode 0 and any value outside 1 to 6 reach this branch, so the loaded
                            // entity is returned.
                            default:
                                break;
                        }
                        
                        if(test2)
                            return null;
                    }
                    
                    // Returns the loaded entity, or null when the update block was left early
                    // because no entity was built.
                    if(!test2)
                        return e;
                }
            }
        }
        return null;
    }
}
