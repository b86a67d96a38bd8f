/*
 * Shows the entries kept by the game's save store as a sorted, selectable list, and acts on the
 * selected one through five buttons: start it, confirm and then remove it, open an editing screen
 * for it, open a creation screen, or go back to the parent screen. initGui reads the entries
 * through loadServers, builds a SlotListWidget over this screen and lays out the buttons, with the
 * three that act on a selection disabled while selectedIndex is -1; the static accessors let code
 * outside the class read the private fields and change selectedIndex. Button presses arrive in
 * actionPerformed, and the confirmation dialog answers through confirmClicked, with joinPending
 * pairing the answer to the request. joinServer installs a player controller chosen by the entry's
 * priority before starting the world. Each method reads assertionsDisabled and stateCode first;
 * the comments below follow the direct path taken when assertionsDisabled is false and stateCode
 * is zero.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

/**
 * Extends GuiScreenBase and uses its inherited buttonList, width, height, mc and fontRenderer; the
 * list, selection and button state live in the instance fields below and are shared by initGui,
 * actionPerformed, confirmClicked and joinServer.
 */
public final class ServerListScreen2 extends GuiScreenBase {
   /**
    * Button id 1, placed at the upper left of the button block; a press calls joinServer with
    * selectedIndex. This class only ever clears its enabled flag, so turning it on is left to code
    * outside the class, which reaches it through getConnectButton.
    */
   private ButtonWidget connectButton;
   /**
    * Translated strings[3] text set in initGui; nothing in this class reads it apart from
    * getServerAddress.
    */
   private String serverAddress;
   /**
    * Checked at the start of every method except the constructor. While it is false the methods do
    * their work, and it is false when the static initializer runs because the field has no
    * initializer. When true, the accessors return null or a fixed number and the other methods
    * return without acting.
    */
   public static boolean assertionsDisabled;
   /**
    * Screen passed to the constructor and shown again when the button with id 0 is pressed.
    */
   private GuiScreenBase parentScreen;
   /**
    * Entries returned by the save store's listNames and sorted in place by loadServers. Positions
    * in this list are what selectedIndex, the dialog id and joinServer's index refer to, and each
    * element is cast to WorldSummary when it is read.
    */
   private List serverEntries;
   /**
    * SimpleDateFormat built with the default pattern and locale; this class never formats with it
    * itself and only hands it out through getDateFormat.
    */
   private final DateFormat dateFormat = new SimpleDateFormat();
   /**
    * Text table filled once by initStringTable during class initialization; that method's comment
    * lists which members read which indices.
    */
   private static String[] strings;
   /**
    * Set just before the confirmation dialog is shown from the id 2 button and cleared by
    * confirmClicked, which ignores any answer that arrives while it is false.
    */
   private boolean joinPending;
   /**
    * List widget created in initGui with this screen as its owner; drawScreen paints it, and
    * actionPerformed hands it every enabled button whose id is not otherwise handled.
    */
   private SlotListWidget serverList;
   /**
    * Position in serverEntries of the chosen entry, or -1 for none. loadServers resets it to -1
    * because a reload re-sorts the list, and outside code changes it through setSelectedIndex.
    */
   private int selectedIndex;
   /**
    * Set by joinServer on its first call. Being private, it is written elsewhere only by the
    * constructor, which clears it, so each screen instance gets past the guard in joinServer at
    * most once.
    */
   private boolean refreshing;
   /**
    * Starts as the raw strings[0] from the constructor and is replaced by the translated
    * strings[1] in initGui; drawScreen centers it near the top.
    */
   private String titleText;
   /**
    * Selects a branch in the switch found in most methods. Zero, its value at class
    * initialization, takes the direct path, and each method's comment says which other values also
    * reach its real work.
    */
   public static int stateCode;
   /**
    * Holds the two translated texts strings[4] and strings[5]. The constructor creates the array
    * with length 2, and it must exist before initGui writes both slots.
    */
   private String[] serverHosts;
   /**
    * Translated strings[2] text from initGui, read only through getServerName.
    */
   private String serverName;
   /**
    * Button id 2, the narrow one in the middle of the bottom row; a press opens the removal
    * confirmation for the selected entry.
    */
   private ButtonWidget editButton;
   /**
    * Button id 6, the narrow one at the left of the bottom row; a press opens EditServerScreen
    * with the selected entry's name.
    */
   private ButtonWidget deleteButton;

   static {
      // Runs once when the class is initialized, so strings is filled before any constructor reads
      // strings[0].
      initStringTable();
   }

   /**
    * Static accessor that takes the screen as a parameter, the pattern every static get and set
    * method here follows so code outside the class can reach private state. It yields null instead
    * of the list when assertionsDisabled is true.
    */
   static List getServerEntries(ServerListScreen2 screen) {
      return !assertionsDisabled ? screen.serverEntries : null;
   }

   /**
    * Returns the label of the entry at index, or a generated name when the label is null or empty.
    * actionPerformed puts the result into the confirmation message and joinServer passes it to
    * startWorld. index must be a valid position in serverEntries, or List.get throws.
    */
   private String defaultServerName(int index) {
      boolean disabled = assertionsDisabled;
      if (!disabled) {
         int state = stateCode;
         if (!disabled) {
            String name;
            // Both name and checked hold the label; checked is only used for the null test, while
            // name carries the value through the labeled blocks.
            String checked = name = ((WorldSummary) serverEntries.get(index)).getLabel();
            named: {
               fallback: {
                  try {
                     // Calling equals on a null label throws NullPointerException, which is caught
                     // to jump straight to the generated name; for a non-null label the call has
                     // no other effect.
                     checked.equals(null);
                  } catch (NullPointerException e) {
                     break fallback;
                  }
                  if (disabled) {
                     return null;
                  }
                  // A label that MathUtil3.isEmpty does not report as empty leaves through the
                  // named block and is returned unchanged.
                  if (!MathUtil3.isEmpty(name)) {
                     break named;
                  }
                  if (disabled) {
                     return null;
                  }
                  skip: {
                     // Only an empty label gets here. With stateCode 1 or 2 this path never
                     // reaches the generated name; zero and every other value fall through to it.
                     if (state != 0) {
                        if (!disabled && !disabled) {
                           switch (state) {
                           case 0:
                              while (!disabled) {
                                 int step = 2;
                                 if (disabled) {
                                    return null;
                                 }
                              }
                              return null;
                           case 1:
                              if (!disabled) {
                                 int step = 2;
                                 if (!disabled) {
                                    break;
                                 }
                              }
                              return null;
                           case 2:
                              break;
                           default:
                              break skip;
                           }
                           while (!disabled) {
                              int step = 2;
                              if (disabled) {
                                 return null;
                              }
                           }
                        }
                        return null;
                     }
                  }
                  if (disabled) {
                     return null;
                  }
               }
               if (disabled) {
                  return null;
               }
               MessageCatalog catalog = MessageCatalog.getInstance();
               if (disabled) {
                  return null;
               }
               // The generated name is the translated strings[11], then strings[12], then the
               // one-based position, so index 0 ends in 1 and index 4 ends in 5. joinServer's own
               // fallback uses the zero-based index instead.
               name = catalog.translate(strings[11]) + strings[12] + (index + 1);
               if (disabled) {
                  return null;
               }
            }
            if (!disabled) {
               return name;
            }
         }
      }
      return null;
   }

   /**
    * Hands out the screen's own dateFormat instance rather than a copy, so callers share any
    * change made to it.
    */
   static DateFormat getDateFormat(ServerListScreen2 screen) {
      return !assertionsDisabled ? screen.dateFormat : null;
   }

   /**
    * Name of the entry at index as WorldSummary.getName reports it. It serves as the key for
    * removing, editing and starting an entry, and joinServer tolerates a null result. index must
    * be a valid position in serverEntries.
    */
   private String getEntryName(int index) {
      return !assertionsDisabled ? ((WorldSummary) this.serverEntries.get(index)).getName() : null;
   }

   /**
    * Returns the id 6 button, the one that opens EditServerScreen.
    */
   static ButtonWidget getDeleteButton(ServerListScreen2 screen) {
      return !assertionsDisabled ? screen.deleteButton : null;
   }

   /**
    * Returns the id 2 button, the one that opens the removal confirmation.
    */
   static ButtonWidget getEditButton(ServerListScreen2 screen) {
      return !assertionsDisabled ? screen.editButton : null;
   }

   /**
    * Builds the screen: it translates the texts, reloads and sorts the entries, creates a new list
    * widget, adds five buttons to buttonList and disables the three that need a selection.
    */
   @Override
   public final void initGui() {
      boolean disabled = assertionsDisabled;
      if (!disabled) {
         int state = stateCode;
         if (!disabled) {
            MessageCatalog catalog = MessageCatalog.getInstance();
            if (!disabled) {
               outer: {
                  // Control reaches the setup below for stateCode 0 or any value outside 1 to 9.
                  // Values 1 to 9 pass only through blocks that assign unused locals and end in a
                  // return or a loop, so the setup does not run for them.
                  if (state != 0) {
                     if (!disabled && !disabled) {
                        first: {
                           second: {
                              third: {
                                 fourth: {
                                    fifth: {
                                       sixth: {
                                          switch (state) {
                                          case 0:
                                             if (!disabled) {
                                                int step = 1;
                                                if (!disabled) {
                                                   break third;
                                                }
                                             }
                                             return;
                                          case 1:
                                             break first;
                                          case 2:
                                             break sixth;
                                          case 3:
                                             break;
                                          case 4:
                                             break third;
                                          case 5:
                                             break fourth;
                                          case 6:
                                             if (!disabled) {
                                                int step = 5;
                                                if (!disabled) {
                                                   break;
                                                }
                                             }
                                             return;
                                          case 7:
                                             if (!disabled) {
                                                int step = 6;
                                                if (!disabled) {
                                                   break sixth;
                                                }
                                             }
                                             return;
                                          case 8:
                                             break second;
                                          case 9:
                                             break fifth;
                                          default:
                                             // Any nonzero stateCode other than 1 to 9 leaves
                                             // through here to the same setup as zero.
                                             break outer;
                                          }
                                          if (!disabled) {
                                             int step = 7;
                                             if (!disabled) {
                                                break fourth;
                                             }
                                          }
                                          return;
                                       }
                                       if (disabled) {
                                          return;
                                       }
                                       int step = 3;
                                       if (disabled) {
                                          return;
                                       }
                                    }
                                    if (disabled) {
                                       return;
                                    }
                                    int step = 6;
                                    if (disabled) {
                                       return;
                                    }
                                 }
                                 while (!disabled) {
                                    int step = 7;
                                    if (disabled) {
                                       return;
                                    }
                                 }
                                 return;
                              }
                              if (disabled) {
                                 return;
                              }
                              int step = 8;
                              if (disabled) {
                                 return;
                              }
                           }
                           if (disabled) {
                              return;
                           }
                           int step = 3;
                           if (disabled) {
                              return;
                           }
                        }
                        while (!disabled) {
                           int step = 0;
                           if (disabled) {
                              return;
                           }
                        }
                     }
                     return;
                  }
               }
               if (!disabled) {
                  // Replaces the raw strings[0] set by the constructor with the translated title
                  // that drawScreen shows.
                  titleText = catalog.translate(strings[1]);
                  if (!disabled) {
                     serverName = catalog.translate(strings[2]);
                     if (!disabled) {
                        serverAddress = catalog.translate(strings[3]);
                        if (!disabled) {
                           // Writes both slots of the length-2 array created by the constructor.
                           serverHosts[0] = catalog.translate(strings[4]);
                           if (!disabled) {
                              serverHosts[1] = catalog.translate(strings[5]);
                              if (!disabled) {
                                 // Runs before the list widget is created and before the buttons
                                 // are disabled, so both steps follow a fresh, sorted list with
                                 // selectedIndex at -1.
                                 loadServers();
                                 if (!disabled) {
                                    // A new widget replaces any earlier one each time initGui
                                    // runs.
                                    serverList = new SlotListWidget(this);
                                    if (!disabled) {
                                       serverList.setKeyBindings(4, 5);
                                       if (!disabled) {
                                          // screen is another reference to this; the button code
                                          // below reads width, height and buttonList through it.
                                          ServerListScreen2 screen = this;
                                          if (!disabled) {
                                             MessageCatalog buttonCatalog = MessageCatalog.getInstance();
                                             if (!disabled) {
                                                // Worked layout for a screen 320 wide: width / 2 is
                                                // 160, so this 150-wide button spans x 6 to 156 and
                                                // the right column at width / 2 + 4 spans 164 to
                                                // 314, leaving an 8-pixel gap in the middle. The row
                                                // at height - 52 is 20 tall and ends at height - 32,
                                                // 4 pixels above the row at height - 28.
                                                screen.buttonList.add(screen.connectButton = new ButtonWidget(1,
                                                      screen.width / 2 - 154,
                                                      screen.height - 52, 150, 20,
                                                      buttonCatalog.translate(strings[6])));
                                                if (!disabled) {
                                                   // The two 70-wide buttons split the left column: at
                                                   // width 320 they span 6 to 76 and 86 to 156, so
                                                   // together with their 10-pixel gap they line up with
                                                   // the 150-wide button above.
                                                   screen.buttonList.add(screen.deleteButton = new ButtonWidget(6,
                                                         screen.width / 2 - 154,
                                                         screen.height - 28, 70, 20,
                                                         buttonCatalog.translate(strings[7])));
                                                   if (!disabled) {
                                                      screen.buttonList.add(screen.editButton = new ButtonWidget(2,
                                                            screen.width / 2 - 74,
                                                            screen.height - 28, 70, 20,
                                                            buttonCatalog.translate(strings[8])));
                                                      if (!disabled) {
                                                         // Id 3, at the upper right, opens CreateWorldScreen,
                                                         // and the id 0 button below it returns to
                                                         // parentScreen. Neither depends on a selection, so
                                                         // neither is disabled afterwards.
                                                         screen.buttonList.add(new ButtonWidget(3,
                                                               screen.width / 2 + 4,
                                                               screen.height - 52, 150, 20,
                                                               buttonCatalog.translate(strings[9])));
                                                         if (!disabled) {
                                                            screen.buttonList.add(new ButtonWidget(0,
                                                                  screen.width / 2 + 4,
                                                                  screen.height - 28, 150, 20,
                                                                  buttonCatalog.translate(strings[10])));
                                                            if (!disabled) {
                                                               // loadServers has just set selectedIndex to -1, so
                                                               // the three buttons that act on the selected entry
                                                               // start disabled.
                                                               screen.connectButton.enabled = false;
                                                               if (!disabled) {
                                                                  screen.editButton.enabled = false;
                                                                  if (!disabled) {
                                                                     screen.deleteButton.enabled = false;
                                                                     if (!disabled) {
                                                                        return;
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
    * Returns the translated strings[3] text; it is null until initGui has run once, because the
    * constructor does not set it.
    */
   static String getServerAddress(ServerListScreen2 screen) {
      return !assertionsDisabled ? screen.serverAddress : null;
   }

   // Decoded string constants
   private static void initStringTable() {
      // Fills strings once during class initialization. assertionsDisabled is still false at that
      // point, so the table is always assigned.
      boolean disabled = assertionsDisabled;
      if (!disabled) {
         // Twenty-five entries, indices 0 to 24. Index 0 is the constructor's title, 1 to 10 are
         // initGui's texts and button labels, and 11 and 12 build the generated name. 13 to 17 are
         // initButtons' labels, 18 to 23 build the confirmation dialog, and 24 prefixes
         // joinServer's fallback name.
         strings = new String[]{StringDecoder.decode("", 1961884742),
               StringDecoder.decode("", -775646422),
               StringDecoder.decode("", -378579972),
               StringDecoder.decode("", -480562304),
               StringDecoder.decode("", 555689648),
               StringDecoder.decode("", 1228357325),
               StringDecoder.decode("", 327770752),
               StringDecoder.decode("", 2140520125),
               StringDecoder.decode("", -1058710134),
               StringDecoder.decode("", -2018228124),
               StringDecoder.decode("", 238644741),
               StringDecoder.decode("", 1679991182),
               StringDecoder.decode("", 203906608),
               StringDecoder.decode("", -1091695921),
               StringDecoder.decode("", 1630996341),
               StringDecoder.decode("", -104368489),
               StringDecoder.decode("", 126417893),
               StringDecoder.decode("", 186277070),
               StringDecoder.decode("", -2126972228),
               StringDecoder.decode("", -1104872931),
               StringDecoder.decode("", 617177789),
               StringDecoder.decode("", -1644601782),
               StringDecoder.decode("", 1730049540),
               StringDecoder.decode("", -1160862121),
               StringDecoder.decode("", 514005921)};
         if (!disabled) {
            return;
         }
      }
   }

   /**
    * Returns the translated strings[2] text; it is null until initGui has run once.
    */
   static String getServerName(ServerListScreen2 screen) {
      return !assertionsDisabled ? screen.serverName : null;
   }

   /**
    * Dispatches a press by button id: 2 opens the removal confirmation, 1 joins the selected
    * entry, 3 opens the creation screen, 6 opens the editing screen, 0 returns to the parent, and
    * any other id goes to the list widget. Each matched branch returns at once, so only one action
    * runs per press.
    */
   @Override
   protected final void actionPerformed(ButtonWidget button) {
      boolean disabled = assertionsDisabled;
      if (!disabled) {
         int state = stateCode;
         if (!disabled) {
            // Presses on disabled buttons are ignored, so while the three selection buttons are
            // disabled their actions cannot run.
            if (!button.enabled) {
               if (!disabled) {
                  return;
               }
            } else if (!disabled) {
               handled: {
                  // Id 2 asks for confirmation before removing the selected entry; the removal
                  // itself happens in confirmClicked.
                  if (button.buttonId == 2) {
                     if (!disabled) {
                        String name;
                        // A null name, which defaultServerName returns only when
                        // assertionsDisabled is true, makes getClass throw and skips the dialog
                        // through the handled label.
                        String checked = name = defaultServerName(selectedIndex);
                        try {
                           checked.getClass();
                        } catch (NullPointerException e) {
                           break handled;
                        }
                        if (!disabled) {
                           // Set before the dialog opens so that confirmClicked accepts its
                           // answer; calls to confirmClicked while the flag is false do nothing.
                           joinPending = true;
                           if (!disabled) {
                              MessageCatalog catalog;
                              String title = (catalog = MessageCatalog.getInstance()).translate(strings[18]);
                              if (!disabled) {
                                 // The message joins strings[19], the entry's display name,
                                 // strings[20] and the translated strings[21], in that order. Of
                                 // these four parts only the last is translated, alongside the
                                 // title and the two button texts.
                                 String message = new StringBuilder(strings[19]).append(name)
                                       .append(strings[20])
                                       .append(catalog.translate(strings[21])).toString();
                                 if (!disabled) {
                                    String confirmText = catalog.translate(strings[22]);
                                    if (!disabled) {
                                       String cancelText = catalog.translate(strings[23]);
                                       if (!disabled) {
                                          // selectedIndex is handed to the dialog, and
                                          // confirmClicked treats its id argument as the position
                                          // of the entry to remove.
                                          TitledButtonScreen confirmScreen = new TitledButtonScreen(this, title,
                                                message, confirmText, cancelText, selectedIndex);
                                          if (!disabled) {
                                             mc.displayGuiScreen(confirmScreen);
                                             if (!disabled) {
                                                return;
                                             }
                                             return;
                                          }
                                       }
                                       return;
                                    }
                                 }
                                 return;
                              }
                           }
                           return;
                        }
                     }
                     return;
                  }
                  if (disabled) {
                     return;
                  }
                  // Id 1 starts the selected entry; joinServer closes this screen itself.
                  if (button.buttonId == 1) {
                     if (!disabled) {
                        joinServer(selectedIndex);
                        if (!disabled) {
                           return;
                        }
                     }
                     return;
                  }
                  if (disabled) {
                     return;
                  }
                  // Id 3 opens CreateWorldScreen, passing this screen; it does not use the
                  // selection.
                  if (button.buttonId == 3) {
                     if (!disabled) {
                        mc.displayGuiScreen(new CreateWorldScreen(this));
                        if (!disabled) {
                           return;
                        }
                     }
                     return;
                  }
                  if (disabled) {
                     return;
                  }
                  // Id 6 opens EditServerScreen with the name from getEntryName, which needs
                  // selectedIndex to be a valid position.
                  if (button.buttonId == 6) {
                     if (!disabled) {
                        mc.displayGuiScreen(new EditServerScreen(this,
                              getEntryName(selectedIndex)));
                        if (!disabled) {
                           return;
                        }
                     }
                     return;
                  }
                  if (disabled) {
                     return;
                  }
                  // Id 0 shows the screen that was passed to the constructor.
                  if (button.buttonId == 0) {
                     if (!disabled) {
                        mc.displayGuiScreen(parentScreen);
                        if (!disabled) {
                           return;
                        }
                     }
                     return;
                  }
                  if (disabled) {
                     return;
                  }
                  // Every other enabled button id is passed to the list widget.
                  serverList.onKeyEvent(button);
                  if (disabled) {
                     return;
                  }
               }
               if (!disabled) {
                  outer: {
                     // Reached only after the list widget call or a skipped dialog. For stateCode
                     // 0, or any value outside 1 to 15, this returns at once. Values 1 to 15 only
                     // assign unused locals or cycle next, and touch no field.
                     if (state != 0) {
                        if (!disabled && !disabled) {
                           int next;
                           first: {
                              second: {
                                 third: {
                                    fourth: {
                                       switch (state) {
                                       case 0:
                                          break fourth;
                                       case 1:
                                          next = 0;
                                          break first;
                                       case 2:
                                          while (!disabled) {
                                             int step = 3;
                                             if (disabled) {
                                                return;
                                             }
                                          }
                                          return;
                                       case 3:
                                          if (!disabled) {
                                             int step = 9;
                                             if (!disabled) {
                                                break fourth;
                                             }
                                          }
                                          return;
                                       case 4:
                                          next = 1;
                                          break first;
                                       case 5:
                                          break;
                                       case 6:
                                          if (!disabled) {
                                             int step = 10;
                                             if (!disabled) {
                                                next = 1;
                                                break first;
                                             }
                                          }
                                          return;
                                       case 7:
                                          if (!disabled) {
                                             int step = 3;
                                             if (!disabled) {
                                                break;
                                             }
                                          }
                                          return;
                                       case 8:
                                          if (!disabled) {
                                             int step = 4;
                                             if (!disabled) {
                                                next = 2;
                                                break first;
                                             }
                                          }
                                          return;
                                       case 9:
                                          break third;
                                       case 10:
                                          next = 2;
                                          break first;
                                       case 11:
                                          next = 3;
                                          break first;
                                       case 12:
                                          while (!disabled) {
                                             int step = 4;
                                             if (disabled) {
                                                return;
                                             }
                                          }
                                          return;
                                       case 13:
                                          next = 4;
                                          break first;
                                       case 14:
                                          if (!disabled) {
                                             int step = 9;
                                             if (!disabled) {
                                                next = 2;
                                                break first;
                                             }
                                          }
                                          return;
                                       case 15:
                                          break second;
                                       default:
                                          break outer;
                                       }
                                       if (!disabled) {
                                          int step = 3;
                                          if (!disabled) {
                                             break second;
                                          }
                                       }
                                       return;
                                    }
                                    if (disabled) {
                                       return;
                                    }
                                    int step = 2;
                                    if (disabled) {
                                       return;
                                    }
                                 }
                                 if (disabled) {
                                    return;
                                 }
                                 int step = 11;
                                 if (disabled) {
                                    return;
                                 }
                              }
                              if (disabled) {
                                 return;
                              }
                              int step = 6;
                              if (disabled) {
                                 return;
                              }
                              next = 2;
                           }
                           while (true) {
                              switch (next) {
                              case 0:
                                 if (!disabled) {
                                    int step = 7;
                                    if (!disabled) {
                                       next = 1;
                                       continue;
                                    }
                                 }
                                 return;
                              case 1:
                                 if (!disabled) {
                                    int step = 1;
                                    if (!disabled) {
                                       next = 2;
                                       continue;
                                    }
                                 }
                                 return;
                              case 2:
                                 if (!disabled) {
                                    int step = 11;
                                    if (!disabled) {
                                       next = 3;
                                       continue;
                                    }
                                 }
                                 return;
                              case 3:
                                 if (!disabled) {
                                    int step = 12;
                                    if (!disabled) {
                                       next = 4;
                                       continue;
                                    }
                                 }
                                 return;
                              default:
                                 if (!disabled) {
                                    int step = 5;
                                    if (!disabled) {
                                       next = 0;
                                       continue;
                                    }
                                 }
                                 return;
                              }
                           }
                        }
                        return;
                     }
                  }
                  if (!disabled) {
                     return;
                  }
               }
            }
         }
      }
   }

   /**
    * Returns the array itself, so writes made by a caller change the texts held by this screen.
    */
   static String[] getServerHosts(ServerListScreen2 screen) {
      return !assertionsDisabled ? screen.serverHosts : null;
   }

   /**
    * Returns the id 1 button; this class only disables it, in initGui and initButtons.
    */
   static ButtonWidget getConnectButton(ServerListScreen2 screen) {
      return !assertionsDisabled ? screen.connectButton : null;
   }

   /**
    * Replaces serverEntries with a fresh sorted list from the save store and clears the selection.
    * initGui calls it, and so does confirmClicked after a removal.
    */
   public final void loadServers() {
      boolean disabled = assertionsDisabled;
      if (!disabled) {
         OptionStore store = this.mc.getSaveStore();
         if (!disabled) {
            this.serverEntries = store.listNames();
            if (!disabled) {
               // Sorts the returned list in place, so its elements must be mutually comparable and
               // the list must support set, as Collections.sort requires. Positions can change,
               // which is why selectedIndex is reset next.
               Collections.sort(this.serverEntries);
               if (!disabled) {
                  // -1 means nothing is selected; an old position could point at a different entry
                  // after the sort.
                  this.selectedIndex = -1;
                  if (!disabled) {
                     return;
                  }
               }
            }
         }
      }
   }

   /**
    * Paints the list, then the centered title, then whatever the inherited drawScreen paints; each
    * later call draws over the earlier ones.
    */
   @Override
   public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
      boolean disabled = assertionsDisabled;
      if (!disabled) {
         this.serverList.drawScreen(mouseX, mouseY);
         if (!disabled) {
            // The title is centered on width / 2 at y 20, so on a screen 320 wide its center is at
            // x 160.
            this.drawCenteredString(this.fontRenderer, this.titleText, this.width / 2, 20, 16777215);
            if (!disabled) {
               super.drawScreen(mouseX, mouseY, partialTicks);
               if (!disabled) {
                  return;
               }
            }
         }
      }
   }

   /**
    * Receives the answer from the confirmation dialog opened by the id 2 button. With joinPending
    * set, it clears the flag, removes the entry at position id when the answer is positive,
    * reloads the list, and shows this screen again whatever the answer was.
    */
   @Override
   public final void confirmClicked(boolean confirmed, int id) {
      boolean disabled = assertionsDisabled;
      if (!disabled) {
         int state = stateCode;
         if (!disabled) {
            if (this.joinPending) {
               if (disabled) {
                  return;
               }
               // Cleared before anything else, so a second answer for the same dialog is ignored.
               this.joinPending = false;
               if (disabled) {
                  return;
               }
               outer: {
                  // The removal and redisplay below run for stateCode 0 or any value outside 1 to
                  // 4. Values 1 to 4 end in a return or a loop without reaching them, after
                  // joinPending has already been cleared.
                  if (state != 0) {
                     if (!disabled && !disabled) {
                        int next;
                        first: {
                           switch (state) {
                           case 0:
                              break;
                           case 1:
                              if (!disabled) {
                                 int step = 1;
                                 if (!disabled) {
                                    next = 1;
                                    break first;
                                 }
                              }
                              return;
                           case 2:
                              next = 0;
                              break first;
                           case 3:
                              if (!disabled) {
                                 int step = 4;
                                 if (!disabled) {
                                    break;
                                 }
                              }
                              return;
                           case 4:
                              next = 1;
                              break first;
                           default:
                              break outer;
                           }
                           if (disabled) {
                              return;
                           }
                           int step = 0;
                           if (disabled) {
                              return;
                           }
                           next = 0;
                        }
                        while (true) {
                           if (next != 0) {
                              if (!disabled) {
                                 int step = 0;
                                 if (!disabled) {
                                    next = 0;
                                    continue;
                                 }
                              }
                              return;
                           }
                           if (disabled) {
                              return;
                           }
                           int step = 3;
                           if (disabled) {
                              break;
                           }
                           next = 1;
                        }
                        return;
                     }
                     return;
                  }
               }
               if (disabled) {
                  return;
               }
               // Only a positive answer changes the store; a negative one still shows this screen
               // again.
               if (confirmed) {
                  if (disabled) {
                     return;
                  }
                  OptionStore store;
                  (store = this.mc.getSaveStore()).clear();
                  if (disabled) {
                     return;
                  }
                  // getEntryName(id) reads the list as it was when the dialog opened. It must run
                  // before loadServers replaces and re-sorts serverEntries, or id could point at a
                  // different entry.
                  store.remove(this.getEntryName(id));
                  if (disabled) {
                     return;
                  }
                  this.loadServers();
                  if (disabled) {
                     return;
                  }
               }
               if (disabled) {
                  return;
               }
               // Shows this screen again in both cases; after a removal, selectedIndex is -1
               // because loadServers has run.
               this.mc.displayGuiScreen(this);
               if (disabled) {
                  return;
               }
            }
            if (!disabled) {
               return;
            }
         }
      }
   }

   /**
    * Closes the current screen, then, at most once per screen instance, picks a player controller
    * by the entry's priority and starts the world under the entry's name. index must be a valid
    * position in serverEntries, or List.get throws.
    */
   public final void joinServer(int index) {
      boolean disabled = assertionsDisabled;
      if (!disabled) {
         int state = stateCode;
         if (!disabled) {
            // The screen is closed before the refreshing check, so a repeated call still closes
            // it.
            this.mc.displayGuiScreen((GuiScreenBase) null);
            if (!disabled) {
               // Every call after the first returns here, so pressing the id 1 button again does
               // nothing more.
               if (this.refreshing) {
                  if (!disabled) {
                     return;
                  }
               } else if (!disabled) {
                  this.refreshing = true;
                  if (!disabled) {
                     // Priority 0 installs ItemSwingRenderer as mc.playerController; any other
                     // priority installs InventoryHudRenderer.
                     if (((WorldSummary) this.serverEntries.get(index)).getPriority() == 0) {
                        if (disabled) {
                           return;
                        }
                        this.mc.playerController = new ItemSwingRenderer(this.mc);
                        if (disabled) {
                           return;
                        }
                     } else {
                        if (disabled) {
                           return;
                        }
                        outer: {
                           // InventoryHudRenderer is installed for stateCode 0 or any value
                           // outside 1 to 7. Values 1 to 7 end in a return or a loop first,
                           // leaving the previous controller in place while refreshing stays true.
                           if (state != 0) {
                              if (!disabled && !disabled) {
                                 int next;
                                 first: {
                                    second: {
                                       third: {
                                          fourth: {
                                             switch (state) {
                                             case 0:
                                                next = 0;
                                                break first;
                                             case 1:
                                                break fourth;
                                             case 2:
                                                if (!disabled) {
                                                   int step = 5;
                                                   if (!disabled) {
                                                      break third;
                                                   }
                                                }
                                                return;
                                             case 3:
                                                break second;
                                             case 4:
                                                break;
                                             case 5:
                                                break third;
                                             case 6:
                                                next = 1;
                                                break first;
                                             case 7:
                                                if (!disabled) {
                                                   int step = 6;
                                                   if (!disabled) {
                                                      break;
                                                   }
                                                }
                                                return;
                                             default:
                                                break outer;
                                             }
                                             if (disabled) {
                                                return;
                                             }
                                             int step = 0;
                                             if (disabled) {
                                                return;
                                             }
                                          }
                                          if (disabled) {
                                             return;
                                          }
                                          int step = 3;
                                          if (disabled) {
                                             return;
                                          }
                                       }
                                       if (disabled) {
                                          return;
                                       }
                                       int step = 1;
                                       if (disabled) {
                                          return;
                                       }
                                    }
                                    if (disabled) {
                                       return;
                                    }
                                    int step = 7;
                                    if (disabled) {
                                       return;
                                    }
                                    next = 0;
                                 }
                                 while (true) {
                                    if (next != 0) {
                                       if (!disabled) {
                                          int step = 4;
                                          if (!disabled) {
                                             next = 0;
                                             continue;
                                          }
                                       }
                                       return;
                                    }
                                    if (disabled) {
                                       return;
                                    }
                                    int step = 3;
                                    if (disabled) {
                                       break;
                                    }
                                    next = 1;
                                 }
                                 return;
                              }
                              return;
                           }
                        }
                        if (disabled) {
                           return;
                        }
                        this.mc.playerController = new InventoryHudRenderer(this.mc);
                        if (disabled) {
                           return;
                        }
                     }
                     if (!disabled) {
                        String name;
                        // A null entry name makes hashCode throw, and the handler substitutes
                        // strings[24] followed by the zero-based index, so index 3 gives
                        // strings[24] + "3".
                        String checked = name = this.getEntryName(index);
                        try {
                           checked.hashCode();
                        } catch (NullPointerException e) {
                           if (disabled) {
                              return;
                           }
                           name = new StringBuilder(strings[24]).append(index).toString();
                           if (disabled) {
                              return;
                           }
                        }
                        if (!disabled) {
                           // Starts the world with the entry name as the first argument and
                           // defaultServerName's label as the second, then closes the screen
                           // again.
                           this.mc.startWorld(name, this.defaultServerName(index), null);
                           if (!disabled) {
                              this.mc.displayGuiScreen((GuiScreenBase) null);
                              if (!disabled) {
                                 return;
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
    * Adds the same five buttons as initGui, with the same ids and positions but labeled from
    * strings[13] to strings[17], then disables the three that act on a selection. Unlike initGui,
    * it translates no title and loads no entries.
    */
   private void initButtons() {
      boolean disabled = assertionsDisabled;
      if (!disabled) {
         int state = stateCode;
         if (!disabled) {
            MessageCatalog catalog = MessageCatalog.getInstance();
            if (!disabled) {
               // Same layout as initGui: at width 320 the left column spans 6 to 156 and the right
               // column spans 164 to 314.
               this.buttonList.add(this.connectButton = new ButtonWidget(1, this.width / 2 - 154,
                     this.height - 52, 150, 20, catalog.translate(strings[13])));
               if (!disabled) {
                  this.buttonList.add(this.deleteButton = new ButtonWidget(6, this.width / 2 - 154,
                        this.height - 28, 70, 20, catalog.translate(strings[14])));
                  if (!disabled) {
                     this.buttonList.add(this.editButton = new ButtonWidget(2, this.width / 2 - 74,
                           this.height - 28, 70, 20, catalog.translate(strings[15])));
                     if (!disabled) {
                        this.buttonList.add(new ButtonWidget(3, this.width / 2 + 4,
                              this.height - 52, 150, 20, catalog.translate(strings[16])));
                        if (!disabled) {
                           this.buttonList.add(new ButtonWidget(0, this.width / 2 + 4,
                                 this.height - 28, 150, 20,
                                 catalog.translate(strings[17])));
                           if (!disabled) {
                              outer: {
                                 // The buttons are already added at this point. Only the disabling
                                 // below depends on stateCode, and it runs for 0 or any value
                                 // outside 1 to 4.
                                 if (state != 0) {
                                    if (!disabled && !disabled) {
                                       int next;
                                       first: {
                                          switch (state) {
                                          case 0:
                                             next = 0;
                                             break first;
                                          case 1:
                                             break;
                                          case 2:
                                             if (!disabled) {
                                                int step = 1;
                                                if (!disabled) {
                                                   next = 0;
                                                   break first;
                                                }
                                             }
                                             return;
                                          case 3:
                                             if (!disabled) {
                                                int step = 2;
                                                if (!disabled) {
                                                   break;
                                                }
                                             }
                                             return;
                                          case 4:
                                             next = 1;
                                             break first;
                                          default:
                                             break outer;
                                          }
                                          if (disabled) {
                                             return;
                                          }
                                          int step = 0;
                                          if (disabled) {
                                             return;
                                          }
                                          next = 1;
                                       }
                                       while (true) {
                                          if (next != 0) {
                                             if (!disabled) {
                                                int step = 1;
                                                if (!disabled) {
                                                   next = 0;
                                                   continue;
                                                }
                                             }
                                             return;
                                          }
                                          if (disabled) {
                                             return;
                                          }
                                          int step = 4;
                                          if (disabled) {
                                             break;
                                          }
                                          next = 1;
                                       }
                                       return;
                                    }
                                    return;
                                 }
                              }
                              if (!disabled) {
                                 // Disables the three buttons that act on a selection, matching
                                 // initGui.
                                 this.connectButton.enabled = false;
                                 if (!disabled) {
                                    this.editButton.enabled = false;
                                    if (!disabled) {
                                       this.deleteButton.enabled = false;
                                       if (!disabled) {
                                          return;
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
    * Stores the parent screen and sets up the title and the two-slot text array. For stateCode 1
    * or 2 it loops before these assignments, while zero and every other value reach them. Unlike
    * the other methods, it does not check assertionsDisabled.
    */
   public ServerListScreen2(GuiScreenBase parentScreen) {
      super();
      int state = stateCode;
      outer: {
         if (state != 0) {
            switch (state) {
            case 1:
               {
                  int step = 2;
               }
            case 0:
               {
                  int step = 2;
                  break;
               }
            case 2:
               break;
            default:
               break outer;
            }
            while (true) {
               int step = 1;
            }
         }
      }
      // The raw strings[0] is the title until initGui replaces it with a translated text.
      this.titleText = strings[0];
      this.refreshing = false;
      // Must exist before initGui runs, because initGui writes both of its slots.
      this.serverHosts = new String[2];
      this.parentScreen = parentScreen;
   }

   /**
    * Sets selectedIndex and returns the new value; when assertionsDisabled is true it leaves the
    * field unchanged and returns a fixed constant. Nothing here checks the index against
    * serverEntries, so the caller must pass -1 or a valid position.
    */
   static int setSelectedIndex(ServerListScreen2 screen, int index) {
      return !assertionsDisabled ? (screen.selectedIndex = index) : -1074808868;
   }

   /**
    * Returns selectedIndex, where -1 means no selection, or a fixed constant when
    * assertionsDisabled is true.
    */
   static int getSelectedIndex(ServerListScreen2 screen) {
      return !assertionsDisabled ? screen.selectedIndex : -1304668824;
   }
}
