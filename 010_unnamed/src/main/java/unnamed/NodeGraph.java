/*
 * Builds, once when the class loads, a fixed tree of twenty-seven RegistryNode objects with ids 0
 * to 26 and keeps each in a public static field. Each node is created with its id, a decoded
 * label, two small signed integers, a display entry or block, and the node it hangs from, and is
 * then passed through attachToRegistry. The labels are decoded first, so each constructor finds
 * its label at the index equal to its id. A second static block, which Java runs after the first,
 * then gives sixteen of the nodes a further name by the action each stands for.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NodeGraph {
   /**
    * The only node built with a null parent and the only one whose special flag is set.
    */
   public static RegistryNode rootNode;
   public static RegistryNode firstNode;
   public static RegistryNode secondNode;
   public static RegistryNode thirdNode;
   public static RegistryNode fourthNode;
   public static RegistryNode fifthNode;
   public static RegistryNode sixthNode;
   public static RegistryNode seventhNode;
   public static RegistryNode eighthNode;
   public static RegistryNode ninthNode;
   public static RegistryNode tenthNode;
   public static RegistryNode eleventhNode;
   public static RegistryNode twelfthNode;
   public static RegistryNode thirteenthNode;
   public static RegistryNode fourteenthNode;
   public static RegistryNode fifteenthNode;
   public static RegistryNode sixteenthNode;
   public static RegistryNode seventeenthNode;
   public static RegistryNode eighteenthNode;
   public static RegistryNode nineteenthNode;
   public static RegistryNode twentiethNode;
   public static RegistryNode twentyFirstNode;
   public static RegistryNode twentySecondNode;
   public static RegistryNode twentyThirdNode;
   public static RegistryNode twentyFourthNode;
   public static RegistryNode twentyFifthNode;
   public static RegistryNode twentySixthNode;
   /*
    * The achievements that crafting a pickaxe, furnace, hoe, bread, cake, better pickaxe, sword,
    * enchanting table and bookshelf unlock (PendingNodeQueue), and those of picking up a diamond
    * (DroppedItem), falling while riding the saddled animal (TamedWolf), killing the hovering mob
    * (HoverAttackerEntity), going through a portal, into and out of the end (ClientPlayer) and a kill
    * from far (CreatureEntity): each is the node drawn with the thing it is for, as the pick-ups of
    * DroppedItem unlock the nodes drawn with what is picked up (firstNode, fourteenthNode,
    * twentiethNode). The crafting table's node (secondNode) is the one that what is crafted on it
    * (pickaxe, hoe, sword) hangs from, and the furnace's (fourthNode) the one that what is taken out
    * of it (ItemSlot) hangs from. Where the thing draws no node (the portal, the end's way out) it is
    * the node left in that place of the tree: the one after the diamond's, the one after the end's
    * way in. Assigned below, once the nodes stand.
    */
   public static RegistryNode craftPickaxe, craftFurnace, craftHoe, bakeBread, bakeCake, craftBetterPickaxe, craftSword, enchant, bookcase;
   public static RegistryNode innerNode, defaultNode, hoverAttackerKill, enterPortal, enterEnd, leaveEnd, longRangeKill;
   /**
    * A raw list created before any node is attached; after the last node, its size is printed.
    */
   public static List nodeList;
   public static int nodeCount;
   public static int branchFlag;
   public static int spareCount;
   public static int startState;
   public static int pendingId;
   /**
    * Twenty-eight entries: entry i is the label of the node with id i for i from 0 to 26, and
    * entry 27 is printed after the list's size.
    */
   private static String[] labels;
   /**
    * This private flag is never assigned in the class, so it keeps Java's default false, and every
    * guard that tests it lets its step run.
    */
   private static boolean assertionsOff;

   public static void checkAssertions() {
      if(!assertionsOff) {
         return;
      }

   }

   static {
      // Must come first: every constructor below reads labels by index, and while the array is
      // still null the first read, labels[0], would throw a NullPointerException.
      initLabels();
      if(!assertionsOff) {
         // Created before the root is attached, so the list exists before any attachToRegistry
         // call runs.
         nodeList = new ArrayList();
         if(!assertionsOff) {
            // Id 0, label 0, both integers 0, and no parent. The special flag is set on the new
            // object before attachToRegistry is called, and rootNode gets whatever that call
            // returns.
            RegistryNode node = new RegistryNode(0, labels[0], 0, 0, DisplayEntry.defaultEntry, (RegistryNode)null);
            node.special = true;
            if(!assertionsOff) {
               rootNode = node.attachToRegistry();
               if(!assertionsOff) {
                  // Each node from here on names as parent a field assigned on an earlier line.
                  // That is why the order of these assignments matters: a node moved above its
                  // parent would be given null, the same parent the root has.
                  firstNode = (new RegistryNode(1, labels[1], 2, 1, Blocks.log, rootNode)).attachToRegistry();
                  if(!assertionsOff) {
                     // The crafting table's node is the only one with three children: thirdNode,
                     // sixthNode and twelfthNode. Every other node has at most two.
                     secondNode = (new RegistryNode(2, labels[2], 4, -1, Blocks.tableBlock, firstNode)).attachToRegistry();
                     if(!assertionsOff) {
                        // The pickaxe node has two children, fourthNode and ninthNode, so both
                        // pickaxe steps hang from it.
                        thirdNode = (new RegistryNode(3, labels[3], 4, 2, DisplayEntry.entryPortal, secondNode)).attachToRegistry();
                        if(!assertionsOff) {
                           fourthNode = (new RegistryNode(4, labels[4], 3, 4, Blocks.furnace, thirdNode)).attachToRegistry();
                           if(!assertionsOff) {
                              fifthNode = (new RegistryNode(5, labels[5], 1, 4, DisplayEntry.entryJukebox, fourthNode)).attachToRegistry();
                              if(!assertionsOff) {
                                 // The hoe node is the parent of the bread and cake nodes,
                                 // seventhNode and eighthNode.
                                 sixthNode = (new RegistryNode(6, labels[6], 2, -3, DisplayEntry.entryHay, secondNode)).attachToRegistry();
                                 if(!assertionsOff) {
                                    seventhNode = (new RegistryNode(7, labels[7], -1, -3, DisplayEntry.entryDirt, sixthNode)).attachToRegistry();
                                    if(!assertionsOff) {
                                       eighthNode = (new RegistryNode(8, labels[8], 0, -5, DisplayEntry.entryCactus, sixthNode)).attachToRegistry();
                                       if(!assertionsOff) {
                                          ninthNode = (new RegistryNode(9, labels[9], 6, 2, DisplayEntry.nextInstance, thirdNode)).attachToRegistry();
                                          if(!assertionsOff) {
                                             tenthNode = (new RegistryNode(10, labels[10], 2, 6, DisplayEntry.entryNoteBlock, fourthNode)).attachToRegistry();
                                             if(!assertionsOff) {
                                                // The first of seven nodes on which markActive runs
                                                // before attachToRegistry; the others are ids 15,
                                                // 16, 19, 22, 23 and 25. attachToRegistry is called
                                                // on what markActive returns.
                                                eleventhNode = (new RegistryNode(11, labels[11], 2, 3, Blocks.gravelBlock, fifthNode)).markActive().attachToRegistry();
                                                if(!assertionsOff) {
                                                   // The sword node is the parent of thirteenthNode and
                                                   // fourteenthNode, so the long-range-kill node,
                                                   // sixteenthNode, sits two levels below it.
                                                   twelfthNode = (new RegistryNode(12, labels[12], 6, -1, DisplayEntry.entryLava, secondNode)).attachToRegistry();
                                                   if(!assertionsOff) {
                                                      thirteenthNode = (new RegistryNode(13, labels[13], 8, -1, DisplayEntry.entryFlower, twelfthNode)).attachToRegistry();
                                                      if(!assertionsOff) {
                                                         fourteenthNode = (new RegistryNode(14, labels[14], 7, -3, DisplayEntry.entryGlass, twelfthNode)).attachToRegistry();
                                                         if(!assertionsOff) {
                                                            fifteenthNode = (new RegistryNode(15, labels[15], 8, -4, DisplayEntry.entryIce, fourteenthNode)).markActive().attachToRegistry();
                                                            if(!assertionsOff) {
                                                               sixteenthNode = (new RegistryNode(16, labels[16], 7, 0, DisplayEntry.entryWool, thirteenthNode)).markActive().attachToRegistry();
                                                               if(!assertionsOff) {
                                                                  // a start state from 1 to 15 stalls initialisation forever
                                                                  if(startState >= 1 && startState <= 15) {
                                                                     while(true) {
                                                                     }
                                                                  }
                                                                  // Hangs from fifthNode and heads the branch that
                                                                  // holds every node from id 17 to id 26. Only
                                                                  // eleventhNode shares fifthNode as parent.
                                                                  seventeenthNode = (new RegistryNode(17, labels[17], -1, 5, DisplayEntry.entryStone, fifthNode)).attachToRegistry();
                                                                  if(!assertionsOff) {
                                                                     eighteenthNode = (new RegistryNode(18, labels[18], -1, 7, Blocks.solidBlock, seventeenthNode)).attachToRegistry();
                                                                     if(!assertionsOff) {
                                                                        nineteenthNode = (new RegistryNode(19, labels[19], -4, 8, DisplayEntry.entryWood, eighteenthNode)).markActive().attachToRegistry();
                                                                        if(!assertionsOff) {
                                                                           // One of the pick-up nodes: it hangs from the portal
                                                                           // node and is the parent of twentyFirstNode and of
                                                                           // the node for going into the end.
                                                                           twentiethNode = (new RegistryNode(20, labels[20], 0, 9, DisplayEntry.entryHell, eighteenthNode)).attachToRegistry();
                                                                           if(!assertionsOff) {
                                                                              twentyFirstNode = (new RegistryNode(21, labels[21], 2, 8, DisplayEntry.potion, twentiethNode)).attachToRegistry();
                                                                              if(!assertionsOff) {
                                                                                 twentySecondNode = (new RegistryNode(22, labels[22], 3, 10, DisplayEntry.entryFire, twentiethNode)).markActive().attachToRegistry();
                                                                                 if(!assertionsOff) {
                                                                                    // The deepest node. Traced through the parents named
                                                                                    // above, the chain runs 23, 22, 20, 18, 17, 5, 4, 3,
                                                                                    // 2, 1, 0, so ten steps separate it from the root.
                                                                                    twentyThirdNode = (new RegistryNode(23, labels[23], 4, 13, Blocks.bushBlock, twentySecondNode)).markActive().attachToRegistry();
                                                                                    if(!assertionsOff) {
                                                                                       // The enchanting node is a second child of
                                                                                       // seventeenthNode and the parent of ids 25 and 26,
                                                                                       // one of which is the bookshelf node.
                                                                                       twentyFourthNode = (new RegistryNode(24, labels[24], -4, 4, Blocks.glassBlock, seventeenthNode)).attachToRegistry();
                                                                                       if(!assertionsOff) {
                                                                                          twentyFifthNode = (new RegistryNode(25, labels[25], -4, 1, DisplayEntry.entryStoneVariant, twentyFourthNode)).markActive().attachToRegistry();
                                                                                          if(!assertionsOff) {
                                                                                             twentySixthNode = (new RegistryNode(26, labels[26], -3, 6, Blocks.stairBlock, twentyFourthNode)).attachToRegistry();
                                                                                             if(!assertionsOff) {
                                                                                                // Because labels[27] is a String, the plus here
                                                                                                // joins text rather than adding numbers. If the list
                                                                                                // held 27 nodes, the output would be 27 followed by
                                                                                                // that label.
                                                                                                System.out.println(nodeList.size() + labels[27]);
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

   static {
      // Java runs static blocks in the order they appear, so every numbered field read here has
      // already been assigned. If this block stood above the first, every alias would stay null.
      craftFurnace = fourthNode;
      craftPickaxe = thirdNode;
      craftHoe = sixthNode;
      bakeBread = seventhNode;
      bakeCake = eighthNode;
      craftBetterPickaxe = ninthNode;
      craftSword = twelfthNode;
      // Not every numbered node gets a name here. The root and ids 1, 2, 5, 10, 11, 13, 14, 20, 21
      // and 25 are reached only through their numbered fields.
      defaultNode = fifteenthNode;
      longRangeKill = sixteenthNode;
      innerNode = seventeenthNode;
      enterPortal = eighteenthNode;
      hoverAttackerKill = nineteenthNode;
      enterEnd = twentySecondNode;
      leaveEnd = twentyThirdNode;
      enchant = twentyFourthNode;
      bookcase = twentySixthNode;
   }

   /**
    * Every member is static, so an instance carries no state of its own.
    */
   public NodeGraph() {
      if(!assertionsOff) {
         ;
      }
   }

   /**
    * Fills the 28-entry label array, one decode call per entry. The position of each call fixes
    * which node gets its result, so inserting or removing a call shifts the label of every later
    * id and moves the entry printed after the count.
    */
   private static void initLabels() {
      if(!assertionsOff) {
         labels = new String[]{StringDecoder.decode("", 1303441956), StringDecoder.decode("", -429181930), StringDecoder.decode("", 2145002240), StringDecoder.decode("", 2064396710), StringDecoder.decode("", 1168904880), StringDecoder.decode("", 370879276), StringDecoder.decode("", -1462189117), StringDecoder.decode("", 571529216), StringDecoder.decode("", 1757750440), StringDecoder.decode("", -279358894), StringDecoder.decode("", -1930473582), StringDecoder.decode("", 1760228054), StringDecoder.decode("", -215600595), StringDecoder.decode("", -518156780), StringDecoder.decode("", 1838888697), StringDecoder.decode("", -1733535644), StringDecoder.decode("", 2082346296), StringDecoder.decode("", 1811067292), StringDecoder.decode("", -1603160701), StringDecoder.decode("", -1493334265), StringDecoder.decode("", 2053045404), StringDecoder.decode("", -1593070473), StringDecoder.decode("", -1070612923), StringDecoder.decode("", 1618496167), StringDecoder.decode("", 1473252303), StringDecoder.decode("", -508445091), StringDecoder.decode("", 1160415612), StringDecoder.decode("", 1225694928)};
      }
   }
}
