/*
 * Converts a MeshData to and from a CompoundTag2, using the strings in tagNames as keys. read
 * takes two ints, a byte array, three NibbleStorage objects built from byte arrays, a flag, three
 * lists and a timestamp from the tag, and returns them as a new MeshData. write stores the two
 * ints, the timestamp, the index data widened to an int array and the flag. It then stores a list
 * holding one tag for each of the eight 16-high sections that has a non-zero vertexData byte, a
 * 256-byte column table filled from a WorldLayerGenerator, and the three lists. Both methods copy
 * the static skip flag and phase into locals when they start, and both need the static initializer
 * to have filled tagNames first.
 */
package unnamed;

/**
 * Has only static members, so callers use RegionCodec.read and RegionCodec.write directly. The
 * class is final and needs no instance. All shared state is the three static fields below, and
 * each method reads them once when it starts.
 */
public final class RegionCodec {
   /**
    * Each method copies this flag into a local named skip when it starts. While skip is false,
    * every step in read and write runs in order. If it is true, read returns null at once and
    * write returns before it puts anything into the tag.
    */
   private static boolean assertionsOff;
   /**
    * Holds the tag keys, filled once by initTagNames from the static initializer. read uses slots
    * 0 to 12 and write uses slots 13 to 28, so the array must have at least 29 entries. Editing a
    * slot changes the key used at every place that slot's index appears.
    */
   private static String[] tagNames;
   /**
    * A public static value that both methods copy into a local named state when they start. It
    * decides whether control reaches the return of the mesh in read and whether each per-column
    * scan in write goes on. Because it is copied once, a change made during a call does not affect
    * that call.
    */
   public static int phase;

   /**
    * Builds a MeshData from the tag in a fixed order: the two ints go to the constructor, then the
    * byte array and the three NibbleStorage objects, then the index bytes, the flag, the three
    * lists and lastModified. It returns the finished mesh only after the phase check below lets
    * control reach the final return. On every other path it returns null, so callers must handle a
    * null result.
    */
   public static MeshData read(CompoundTag2 tag) {
      // A local copy of the static flag, so the value is fixed for the whole call even if another
      // thread changes the field.
      boolean skip = assertionsOff;
      if (!skip) {
         // A copy of phase taken before any tag is read. The switch after the timestamp uses this
         // copy and not the field.
         int state = phase;
         if (!skip) {
            // The value under key 0 becomes the first constructor argument. It is written back by
            // write under key 13 and is also used there, shifted left by four, as the base x
            // coordinate for generator lookups.
            int vertexCount = tag.getInt(tagNames[0]);
            if (!skip) {
               // The value under key 1 becomes the second constructor argument. write stores it
               // under key 14 and shifts it left by four to form the base z coordinate for
               // generator lookups.
               int indexCount = tag.getInt(tagNames[1]);
               if (!skip) {
                  MeshData mesh;
                  (mesh = new MeshData(vertexCount, indexCount)).vertexData = tag.getByteArray(tagNames[2]);
                  if (!skip) {
                     // Wraps the byte array under key 3 in a NibbleStorage, passing 7 as the
                     // second argument. The same 7 is used for the two storages built next. write
                     // reads all three storages through getNibble with x and z from 0 to 15 and y
                     // from 0 to 127.
                     mesh.indexFormat = new NibbleStorage(tag.getByteArray(tagNames[3]), 7);
                     if (!skip) {
                        // Built the same way as indexFormat but from key 4. It is read back in
                        // write for each section's second nibble array.
                        mesh.normalFormat = new NibbleStorage(tag.getByteArray(tagNames[4]), 7);
                        if (!skip) {
                           // Built the same way from key 5. It feeds the third nibble array of
                           // each section tag in write.
                           mesh.vertexFormat = new NibbleStorage(tag.getByteArray(tagNames[5]), 7);
                           if (!skip) {
                              // Stored directly from key 6. write copies every element of this
                              // array into an int array of the same length, so an empty array here
                              // gives an empty int array there.
                              mesh.indexData = tag.getByteArray(tagNames[6]);
                              if (!skip) {
                                 // The flag under key 7 is copied as is. write stores it again
                                 // under key 17.
                                 mesh.dirty = tag.getBoolean(tagNames[7]);
                                 if (!skip) {
                                    // getOrCreateList is used for all three lists, which matches
                                    // write storing normalBuffer and vertexBuffer without a
                                    // presence check. The index list, stored as indexBuffer below,
                                    // is written by write only when the field is not null.
                                    mesh.normalBuffer = tag.getOrCreateList(tagNames[8]);
                                    if (!skip) {
                                       mesh.vertexBuffer = tag.getOrCreateList(tagNames[9]);
                                       if (!skip) {
                                          mesh.indexBuffer = tag.getOrCreateList(tagNames[10]);
                                          if (!skip && !skip) {
                                             // lastModified is read under a try block because the
                                             // stored value may not be a long. The catch below
                                             // gives a second way to obtain it.
                                             try {
                                                // The first attempt treats key 11 as a long. If it
                                                // succeeds, the catch block is skipped and the int
                                                // key is never consulted.
                                                mesh.lastModified = tag.getLong(tagNames[11]);
                                                if (skip || skip) {
                                                   return null;
                                                }
                                             } catch (ClassCastException e) {
                                                if (skip) {
                                                   return null;
                                                }

                                                // Runs only when getLong threw ClassCastException.
                                                // It reads a different key, slot 12, as an int and
                                                // widens it to long, so an int value such as 42
                                                // becomes 42L. Any other exception from either call
                                                // leaves read uncaught.
                                                mesh.lastModified = tag.getInt(tagNames[12]);
                                                if (skip) {
                                                   return null;
                                                }
                                             }

                                             // All fields of the mesh are set by this point. What
                                             // follows only decides, from the saved phase, whether
                                             // the mesh is returned.
                                             if (!skip) {
                                                finish: {
                                                   // With state equal to 0, the whole switch is skipped
                                                   // and control goes straight to the return of the
                                                   // mesh. Any other value enters the switch below.
                                                   if (state != 0) {
                                                      if (!skip && !skip) {
                                                         int pending;
                                                         pendingSet: {
                                                            step4Set: {
                                                               step1: {
                                                                  step4Clear: {
                                                                     // Case 0 cannot match here because state is
                                                                     // non-zero. Every value from 1 to 8 sets pending to
                                                                     // 0 or 1, directly or through the labelled blocks,
                                                                     // and then enters the loop after pendingSet. Any
                                                                     // other value takes the default branch and leaves
                                                                     // the finish block, which leads to the return of the
                                                                     // mesh.
                                                                     switch (state) {
                                                                     case 0:
                                                                        break step1;
                                                                     case 1:
                                                                        // Phase 1 enters the loop below with pending at 0.
                                                                        pending = 0;
                                                                        break pendingSet;
                                                                     case 2:
                                                                        if (!skip) {
                                                                           int step = 1;
                                                                           if (!skip) {
                                                                              // Phase 2 resumes after the step4Clear block, which
                                                                              // sets pending to 0 before the loop.
                                                                              break step4Clear;
                                                                           }
                                                                        }

                                                                        return null;
                                                                     case 3:
                                                                        // Phase 3 resumes after the step4Set block, which
                                                                        // sets pending to 1.
                                                                        break step4Set;
                                                                     case 4:
                                                                        if (!skip) {
                                                                           int step = 0;
                                                                           if (!skip) {
                                                                              // This break leaves only the switch. Phase 4
                                                                              // therefore continues at the block just after it,
                                                                              // which jumps past step1, and ends with pending at
                                                                              // 1.
                                                                              break;
                                                                           }
                                                                        }

                                                                        return null;
                                                                     case 5:
                                                                        // Phases 5 and 6 both set pending to 1 here without
                                                                        // going through any labelled block.
                                                                        pending = 1;
                                                                        break pendingSet;
                                                                     case 6:
                                                                        if (!skip) {
                                                                           int step = 3;
                                                                           if (!skip) {
                                                                              pending = 1;
                                                                              break pendingSet;
                                                                           }
                                                                        }

                                                                        return null;
                                                                     case 7:
                                                                        // Phase 7 takes the same route as phase 2 and ends
                                                                        // with pending at 0.
                                                                        break step4Clear;
                                                                     case 8:
                                                                        // Phase 8 leaves the switch the same way as phase 4
                                                                        // and ends with pending at 1.
                                                                        break;
                                                                     default:
                                                                        // Any phase that is negative or above 8 lands here.
                                                                        // It leaves the finish block and goes on to the
                                                                        // return of the mesh.
                                                                        break finish;
                                                                     }

                                                                     // Reached only by phases 4 and 8 after they break
                                                                     // out of the switch. It sends them past the rest of
                                                                     // step1 to the code that sets pending to 1.
                                                                     if (!skip) {
                                                                        int step = 3;
                                                                        if (!skip) {
                                                                           break step1;
                                                                        }
                                                                     }

                                                                     return null;
                                                                  }

                                                                  // Reached by phases 2 and 7. It sets pending to 0
                                                                  // and then skips every later assignment by breaking
                                                                  // out of pendingSet.
                                                                  if (!skip) {
                                                                     int step = 4;
                                                                     if (!skip) {
                                                                        pending = 0;
                                                                        break pendingSet;
                                                                     }
                                                                  }

                                                                  return null;
                                                               }

                                                               // Reached by phase 0 and, through the block above,
                                                               // by phases 4 and 8. After the skip checks it falls
                                                               // through to the code that sets pending to 1.
                                                               if (skip) {
                                                                  return null;
                                                               }

                                                               int step = 1;
                                                               if (skip) {
                                                                  return null;
                                                               }
                                                            }

                                                            // Reached by phase 3 directly and by the paths that
                                                            // fall through from step1. All of them leave with
                                                            // pending at 1.
                                                            if (skip) {
                                                               return null;
                                                            }

                                                            int step = 4;
                                                            if (skip) {
                                                               return null;
                                                            }

                                                            // pending is now defined on every path that reaches
                                                            // the loop below, as Java's definite assignment rule
                                                            // requires.
                                                            pending = 1;
                                                         }

                                                         // While skip is false, this loop switches pending
                                                         // between 1 and 0 on each pass. For example,
                                                         // starting from 1 gives 0 and then 1 again. It
                                                         // returns null only from the skip checks inside, and
                                                         // the statement after it is reached only through the
                                                         // break under the second skip check.
                                                         while (true) {
                                                            // A pending value of 1 is set back to 0 and the loop
                                                            // starts over. A value of 0 goes on to the lines
                                                            // that set it to 1.
                                                            if (pending != 0) {
                                                               if (!skip) {
                                                                  int step = 7;
                                                                  if (!skip) {
                                                                     pending = 0;
                                                                     continue;
                                                                  }
                                                               }

                                                               return null;
                                                            }

                                                            if (skip) {
                                                               return null;
                                                            }

                                                            int step = 8;
                                                            if (skip) {
                                                               break;
                                                            }

                                                            // Sets pending back to 1, so the next pass takes the
                                                            // branch above again.
                                                            pending = 1;
                                                         }

                                                         // Reached only when the loop above is left through
                                                         // its break, and it returns null rather than the
                                                         // mesh.
                                                         return null;
                                                      }

                                                      return null;
                                                   }
                                                }

                                                if (!skip) {
                                                   // Returned only for phase 0, through the skipped
                                                   // switch, or for a phase outside 1 to 8, through the
                                                   // default branch.
                                                   return mesh;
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

      // Reached when skip is true at the start of the method, so a caller gets null and no fields
      // are read from the tag.
      return null;
   }

   /**
    * Fills the given tag from mesh in a fixed order: the two ints, the timestamp, the index int
    * array, the flag, the section list, the column table and the three lists. The generator is
    * used only for the 256 column lookups, after all sections are written. Any exception from the
    * mesh arrays or the generator leaves the tag partly filled with whatever keys were already
    * put.
    */
   public static void write(MeshData mesh, CompoundTag2 tag, WorldLayerGenerator generator) {
      // Copied once. If it is true, write returns before the first put, so the tag is left as it
      // was.
      boolean skip = assertionsOff;
      if (!skip) {
         // Saved before anything is written. It is checked once per scanned y row inside the
         // section scan below.
         int state = phase;
         if (!skip) {
            // The key differs from the one read uses for the same field (slot 13 here, slot 0 in
            // read).
            tag.putInt(tagNames[13], mesh.vertexCount);
            if (!skip) {
               tag.putInt(tagNames[14], mesh.indexCount);
               if (!skip) {
                  // Written as a long. read first tries getLong on its own key and falls back to
                  // an int key only when that throws ClassCastException.
                  tag.putLong(tagNames[15], mesh.lastModified);
                  if (!skip) {
                     // Allocated with the same length as indexData. The loop below fills every
                     // slot, and the rest of write runs only after the loop ends.
                     int[] indexValues = new int[mesh.indexData.length];
                     if (!skip) {
                        int i = 0;
                        if (!skip) {
                           // This loop does the per-element copy at its end. When i reaches the
                           // array length, its first branch runs everything else in write and
                           // returns, so the loop is never left any other way. With an empty
                           // indexData, that branch runs on the first pass.
                           while (!skip) {
                              // The condition that ends the copy. Everything from here down to the
                              // last put is nested inside it, so the remaining keys are written
                              // only after every element has been copied.
                              if (i >= mesh.indexData.length) {
                                 if (!skip) {
                                    // The array is written in full, with one int for each element
                                    // of indexData, in the same order.
                                    tag.putIntArray(tagNames[16], indexValues);
                                    if (!skip) {
                                       tag.putBoolean(tagNames[17], mesh.dirty);
                                       if (!skip) {
                                          // The list is created with the name from slot 18 and is
                                          // filled below with one compound tag for each section
                                          // that has content. It is put into the main tag under
                                          // slot 24 only after all eight sections are handled.
                                          ListTag sections = new ListTag(tagNames[18]);
                                          if (!skip) {
                                             // Counts sections from 0 to 7, and each covers 16 y
                                             // levels. Section 3, for example, covers y from 48 to
                                             // 63 in the mesh arrays.
                                             int section = 0;
                                             if (!skip) {
                                                sectionLoop:
                                                while (!skip) {
                                                   // Once all eight sections have been handled, this
                                                   // branch writes the section list and then the column
                                                   // table and buffers, and returns. It is the normal
                                                   // end of write.
                                                   if (section >= 8) {
                                                      if (!skip) {
                                                         // A list with no entries is still written when every
                                                         // section is empty, so the key is always present
                                                         // after a completed write.
                                                         tag.putTag(tagNames[24], sections);
                                                         if (!skip) {
                                                            // One byte for each of the 16 by 16 columns,
                                                            // addressed as z shifted left by four ORed with x,
                                                            // so it never goes past index 255.
                                                            byte[] columnIds = new byte[256];
                                                            if (!skip) {
                                                               // The column loop runs x from 0 to 15 on the outside
                                                               // and z from 0 to 15 on the inside, calling the
                                                               // generator 256 times in total.
                                                               int x = 0;
                                                               if (!skip) {
                                                                  columnLoop:
                                                                  while (!skip) {
                                                                     // Once every x has been handled, the column table is
                                                                     // complete, and the branch writes it and the
                                                                     // remaining lists before returning.
                                                                     if (x >= 16) {
                                                                        if (!skip) {
                                                                           tag.putByteArray(tagNames[25], columnIds);
                                                                           if (!skip) {
                                                                              // Written without a presence check, the same as the
                                                                              // vertex list on the next put. If either field is
                                                                              // null, the outcome depends on CompoundTag2.putTag.
                                                                              tag.putTag(tagNames[26], mesh.normalBuffer);
                                                                              if (!skip) {
                                                                                 tag.putTag(tagNames[27], mesh.vertexBuffer);
                                                                                 if (!skip) {
                                                                                    // Read into a local so the presence test below and
                                                                                    // the put use the same field.
                                                                                    ListTag indexBuffer = mesh.indexBuffer;
                                                                                    // the index buffer is only written when present
                                                                                    present: {
                                                                                       try {
                                                                                          // The result of toString is discarded. The call is
                                                                                          // made only to throw NullPointerException when the
                                                                                          // field is null, and that exception jumps past the
                                                                                          // put.
                                                                                          indexBuffer.toString();
                                                                                       } catch (NullPointerException e) {
                                                                                          // Leaving the labelled block skips the put, so a
                                                                                          // null index list writes no tag at all under slot
                                                                                          // 28.
                                                                                          break present;
                                                                                       }

                                                                                       if (skip) {
                                                                                          return;
                                                                                       }

                                                                                       // Reached only when the toString call above did not
                                                                                       // throw, so the field is not null here.
                                                                                       tag.putTag(tagNames[28], mesh.indexBuffer);
                                                                                       if (skip) {
                                                                                          return;
                                                                                       }
                                                                                    }

                                                                                    // Both branches return. The index list is the last
                                                                                    // key write puts, whether or not it was present.
                                                                                    if (!skip) {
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

                                                                     if (skip) {
                                                                        return;
                                                                     }

                                                                     // The inner column counter starts over at 0 for each
                                                                     // x.
                                                                     int z = 0;
                                                                     if (skip) {
                                                                        return;
                                                                     }

                                                                     while (!skip) {
                                                                        // When z reaches 16, x goes up by one and the outer
                                                                        // column loop runs again. x reaches 16 after 16 such
                                                                        // steps.
                                                                        if (z >= 16) {
                                                                           if (!skip) {
                                                                              ++x;
                                                                              if (!skip) {
                                                                                 continue columnLoop;
                                                                              }
                                                                           }

                                                                           return;
                                                                        }

                                                                        if (skip) {
                                                                           return;
                                                                        }

                                                                        // The world x and z are built by shifting the mesh's
                                                                        // two ints left by four and ORing in x and z. For
                                                                        // example, vertexCount 2 with x 5 gives 37, and
                                                                        // vertexCount -2 with x 3 gives -29. The block's id
                                                                        // is cast to byte, so only its low eight bits are
                                                                        // kept, and id 300 is stored as 44. For x 5 and z 3,
                                                                        // the entry goes to index 53.
                                                                        columnIds[z << 4 | x] = (byte)generator.getBlock(mesh.vertexCount << 4 | x, mesh.indexCount << 4 | z).id;
                                                                        if (skip) {
                                                                           return;
                                                                        }

                                                                        // Moves to the next z in the same x column. The next
                                                                        // pass checks it against 16.
                                                                        ++z;
                                                                        if (skip) {
                                                                           return;
                                                                        }
                                                                     }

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

                                                   if (skip) {
                                                      return;
                                                   }

                                                   // a section is written only if one of its blocks is non-zero
                                                   int empty = 1;
                                                   if (skip) {
                                                      return;
                                                   }

                                                   // The scan is restarted for every section, so each
                                                   // section is judged only on its own 16 y levels.
                                                   int scanX = 0;
                                                   if (skip) {
                                                      return;
                                                   }

                                                   xLoop:
                                                   while (!skip) {
                                                      // While scanX is below 16 and nothing has been
                                                      // found, the y loop below runs for this x. Once
                                                      // scanX reaches 16, or the flag has already been
                                                      // cleared, control goes on to the emit block below.
                                                      if (scanX < 16) {
                                                         if (skip) {
                                                            return;
                                                         }

                                                         // Once a non-zero byte is found, the remaining x
                                                         // values are skipped. Control goes through the scanX
                                                         // increment and then, if scanX is still below 16,
                                                         // straight to the emit step.
                                                         if (empty != 0) {
                                                            if (!skip) {
                                                               int scanY = 0;
                                                               if (!skip) {
                                                                  yLoop:
                                                                  while (!skip) {
                                                                     // After a non-zero byte is found, the y loop stops
                                                                     // checking more rows and control goes back to the x
                                                                     // loop to move on.
                                                                     if (scanY < 16) {
                                                                        if (skip) {
                                                                           return;
                                                                        }

                                                                        if (empty != 0) {
                                                                           if (!skip) {
                                                                              // Each y row scans z from 0 upward. When it finds a
                                                                              // non-zero byte, the row ends early and the flag
                                                                              // records the result.
                                                                              int scanZ = 0;
                                                                              if (!skip) {
                                                                                 while (!skip) {
                                                                                    // While z is below 16 and the current byte is zero,
                                                                                    // z goes up by one. A non-zero byte clears the flag
                                                                                    // and leaves the z counter as it is, and both that
                                                                                    // case and z reaching 16 go on to the phase check.
                                                                                    if (scanZ < 16) {
                                                                                       if (skip) {
                                                                                          return;
                                                                                       }

                                                                                       // Uses the same layout as the copy loop: x shifted
                                                                                       // left by 11, z shifted left by 7, and the y level
                                                                                       // inside the whole mesh in the low seven bits. For x
                                                                                       // 1, z 2, local y 3 and section 5, this gives 2048 +
                                                                                       // 256 + 83 = 2387. The largest index is 32767, so
                                                                                       // vertexData must have at least 32768 entries.
                                                                                       int scanIndex = scanX << 11 | scanZ << 7 | scanY + (section << 4);
                                                                                       if (skip) {
                                                                                          return;
                                                                                       }

                                                                                       byte value;
                                                                                       // A zero byte counts as empty and moves the scan to
                                                                                       // the next z. Any other value, negative bytes
                                                                                       // included, marks the section as having content.
                                                                                       if ((value = mesh.vertexData[scanIndex]) == 0) {
                                                                                          if (!skip) {
                                                                                             ++scanZ;
                                                                                             if (!skip) {
                                                                                                continue;
                                                                                             }
                                                                                          }

                                                                                          return;
                                                                                       }

                                                                                       if (skip) {
                                                                                          return;
                                                                                       }

                                                                                       // The flag is cleared without moving z forward. The
                                                                                       // next check ends the row at once, so the same index
                                                                                       // is not read again.
                                                                                       empty = 0;
                                                                                       if (skip) {
                                                                                          return;
                                                                                       }
                                                                                    }

                                                                                    // Runs once per scanned y row, after its z scan
                                                                                    // ends. The phase check that follows decides whether
                                                                                    // the scan moves to the next y.
                                                                                    if (!skip) {
                                                                                       junkCheck: {
                                                                                          // With phase 0, this check is skipped and the scan
                                                                                          // moves on to the next y row. Any non-zero phase
                                                                                          // enters the switch below.
                                                                                          if (state != 0) {
                                                                                             if (!skip && !skip) {
                                                                                                int route;
                                                                                                routeChosen: {
                                                                                                   int subRoute;
                                                                                                   subRouteChosen: {
                                                                                                      spin: {
                                                                                                         route3Step40: {
                                                                                                            route2Step18: {
                                                                                                               step28: {
                                                                                                                  route3Step27: {
                                                                                                                     subRoute1Step4: {
                                                                                                                        step6: {
                                                                                                                           step19: {
                                                                                                                              step36: {
                                                                                                                                 step31: {
                                                                                                                                    step8: {
                                                                                                                                       step32: {
                                                                                                                                          step46: {
                                                                                                                                             step37: {
                                                                                                                                                step41: {
                                                                                                                                                   step12: {
                                                                                                                                                      subRoute0Step5: {
                                                                                                                                                         step23: {
                                                                                                                                                            step40: {
                                                                                                                                                               // Case 0 cannot match here because state is
                                                                                                                                                               // non-zero. Each value from 1 to 52 jumps to a
                                                                                                                                                               // labelled block or sets route or subRoute, and
                                                                                                                                                               // every one of these paths ends in one of three
                                                                                                                                                               // loops: the loop after spin, the loop over
                                                                                                                                                               // subRoute, or the loop over route. Each of those
                                                                                                                                                               // loops goes on while skip is false and returns when
                                                                                                                                                               // it is true, so this row's scan goes on only
                                                                                                                                                               // through the default branch.
                                                                                                                                                               switch (state) {
                                                                                                                                                               case 0:
                                                                                                                                                                  route = 0;
                                                                                                                                                                  break routeChosen;
                                                                                                                                                               case 1:
                                                                                                                                                                  // Phase 1 goes straight into the subRoute loop,
                                                                                                                                                                  // starting at 0. Phases 16 and 26 also come straight
                                                                                                                                                                  // here, with subRoute set to 1 and 2.
                                                                                                                                                                  subRoute = 0;
                                                                                                                                                                  break subRouteChosen;
                                                                                                                                                               case 2:
                                                                                                                                                                  // Phase 2 leaves at once for the loop after spin.
                                                                                                                                                                  // Phases 13 and 27 take the same path after setting
                                                                                                                                                                  // a step value.
                                                                                                                                                                  break spin;
                                                                                                                                                               case 3:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 25;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        // Phase 3 goes to the code after route3Step40, which
                                                                                                                                                                        // sets route to 3 before the route loop. Phase 10
                                                                                                                                                                        // takes the same path without the step value.
                                                                                                                                                                        break route3Step40;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 4:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 23;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        route = 4;
                                                                                                                                                                        break routeChosen;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 5:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 0;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        // Phase 5 goes to the code after step28. That code
                                                                                                                                                                        // falls into the block that sets route to 2, and
                                                                                                                                                                        // phases 19, 29, 33, 41 and 47 reach the same block.
                                                                                                                                                                        break step28;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 6:
                                                                                                                                                                  route = 1;
                                                                                                                                                                  break routeChosen;
                                                                                                                                                               case 7:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 18;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        break route3Step27;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 8:
                                                                                                                                                                  // Phase 8 goes to the code after step6, which falls
                                                                                                                                                                  // into the block that sets subRoute to 1. Phases 18,
                                                                                                                                                                  // 34 and 37 join it there as well.
                                                                                                                                                                  break step6;
                                                                                                                                                               case 9:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 33;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        route = 2;
                                                                                                                                                                        break routeChosen;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 10:
                                                                                                                                                                  break route3Step40;
                                                                                                                                                               case 11:
                                                                                                                                                                  route = 2;
                                                                                                                                                                  break routeChosen;
                                                                                                                                                               case 12:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 17;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        break route2Step18;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 13:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 9;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        break spin;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 14:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 23;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        // Phase 14 goes to the code after step8. From there,
                                                                                                                                                                        // control falls through the step31 and step36 blocks
                                                                                                                                                                        // into one that jumps to route3Step27, which sets
                                                                                                                                                                        // route to 3. Phases 20 and 40 use the same path.
                                                                                                                                                                        break step8;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 15:
                                                                                                                                                                  break step46;
                                                                                                                                                               case 16:
                                                                                                                                                                  subRoute = 1;
                                                                                                                                                                  break subRouteChosen;
                                                                                                                                                               case 17:
                                                                                                                                                                  route = 3;
                                                                                                                                                                  break routeChosen;
                                                                                                                                                               case 18:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 52;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        break step6;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 19:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 23;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        break step28;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 20:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 9;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        break step8;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 21:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 30;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        break step41;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 22:
                                                                                                                                                                  // Phase 22 and phase 46 both go to the code after
                                                                                                                                                                  // step12. That code jumps to the end of step8, so
                                                                                                                                                                  // they also end with route set to 3.
                                                                                                                                                                  break step12;
                                                                                                                                                               case 23:
                                                                                                                                                                  break route3Step27;
                                                                                                                                                               case 24:
                                                                                                                                                                  break step40;
                                                                                                                                                               case 25:
                                                                                                                                                                  // Phase 25 goes to the block that sets subRoute to
                                                                                                                                                                  // 0. Phases 24 and 30 (through step40) and phase 32
                                                                                                                                                                  // (through step23) fall into the same block.
                                                                                                                                                                  break subRoute0Step5;
                                                                                                                                                               case 26:
                                                                                                                                                                  subRoute = 2;
                                                                                                                                                                  break subRouteChosen;
                                                                                                                                                               case 27:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 32;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        break spin;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 28:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 52;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        break step46;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 29:
                                                                                                                                                                  break step28;
                                                                                                                                                               case 30:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 38;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        break step40;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 31:
                                                                                                                                                                  route = 4;
                                                                                                                                                                  break routeChosen;
                                                                                                                                                               case 32:
                                                                                                                                                                  break step23;
                                                                                                                                                               case 33:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 48;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        break step28;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 34:
                                                                                                                                                                  break subRoute1Step4;
                                                                                                                                                               case 35:
                                                                                                                                                                  route = 5;
                                                                                                                                                                  break routeChosen;
                                                                                                                                                               case 36:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 3;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        // This break leaves only the switch, so phase 36,
                                                                                                                                                                        // like phase 42 further down, goes to the lines
                                                                                                                                                                        // right after the switch, which set subRoute to 1.
                                                                                                                                                                        break;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 37:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 3;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        break step6;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 38:
                                                                                                                                                                  break step41;
                                                                                                                                                               case 39:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 38;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        route = 5;
                                                                                                                                                                        break routeChosen;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 40:
                                                                                                                                                                  break step8;
                                                                                                                                                               case 41:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 6;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        break step28;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 42:
                                                                                                                                                                  break;
                                                                                                                                                               case 43:
                                                                                                                                                                  break route2Step18;
                                                                                                                                                               case 44:
                                                                                                                                                                  route = 6;
                                                                                                                                                                  break routeChosen;
                                                                                                                                                               case 45:
                                                                                                                                                                  break step37;
                                                                                                                                                               case 46:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 12;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        break step12;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 47:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 7;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        break step28;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 48:
                                                                                                                                                                  break step36;
                                                                                                                                                               case 49:
                                                                                                                                                                  break step32;
                                                                                                                                                               case 50:
                                                                                                                                                                  break step19;
                                                                                                                                                               case 51:
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     int step = 47;
                                                                                                                                                                     if (!skip) {
                                                                                                                                                                        break step37;
                                                                                                                                                                     }
                                                                                                                                                                  }

                                                                                                                                                                  return;
                                                                                                                                                               case 52:
                                                                                                                                                                  break step31;
                                                                                                                                                               default:
                                                                                                                                                                  // Any phase that is negative or above 52 lands here.
                                                                                                                                                                  // It leaves junkCheck, so the scan goes on to the
                                                                                                                                                                  // next y row, just as it does for phase 0.
                                                                                                                                                                  break junkCheck;
                                                                                                                                                               }

                                                                                                                                                               // Reached only by phases 36 and 42 after they break
                                                                                                                                                               // out of the switch. It enters the subRoute loop at
                                                                                                                                                               // 1.
                                                                                                                                                               if (!skip) {
                                                                                                                                                                  int step = 23;
                                                                                                                                                                  if (!skip) {
                                                                                                                                                                     subRoute = 1;
                                                                                                                                                                     break subRouteChosen;
                                                                                                                                                                  }
                                                                                                                                                               }

                                                                                                                                                               return;
                                                                                                                                                            }

                                                                                                                                                            if (skip) {
                                                                                                                                                               return;
                                                                                                                                                            }

                                                                                                                                                            int step = 40;
                                                                                                                                                            if (skip) {
                                                                                                                                                               return;
                                                                                                                                                            }
                                                                                                                                                         }

                                                                                                                                                         if (skip) {
                                                                                                                                                            return;
                                                                                                                                                         }

                                                                                                                                                         int step = 23;
                                                                                                                                                         if (skip) {
                                                                                                                                                            return;
                                                                                                                                                         }
                                                                                                                                                      }

                                                                                                                                                      if (!skip) {
                                                                                                                                                         int step = 5;
                                                                                                                                                         if (!skip) {
                                                                                                                                                            subRoute = 0;
                                                                                                                                                            break subRouteChosen;
                                                                                                                                                         }
                                                                                                                                                      }

                                                                                                                                                      return;
                                                                                                                                                   }

                                                                                                                                                   if (!skip) {
                                                                                                                                                      int step = 12;
                                                                                                                                                      if (!skip) {
                                                                                                                                                         break step8;
                                                                                                                                                      }
                                                                                                                                                   }

                                                                                                                                                   return;
                                                                                                                                                }

                                                                                                                                                if (skip) {
                                                                                                                                                   return;
                                                                                                                                                }

                                                                                                                                                int step = 41;
                                                                                                                                                if (skip) {
                                                                                                                                                   return;
                                                                                                                                                }
                                                                                                                                             }

                                                                                                                                             if (!skip) {
                                                                                                                                                int step = 37;
                                                                                                                                                if (!skip) {
                                                                                                                                                   break route3Step27;
                                                                                                                                                }
                                                                                                                                             }

                                                                                                                                             return;
                                                                                                                                          }

                                                                                                                                          if (skip) {
                                                                                                                                             return;
                                                                                                                                          }

                                                                                                                                          int step = 46;
                                                                                                                                          if (skip) {
                                                                                                                                             return;
                                                                                                                                          }
                                                                                                                                       }

                                                                                                                                       if (!skip) {
                                                                                                                                          int step = 32;
                                                                                                                                          if (!skip) {
                                                                                                                                             break spin;
                                                                                                                                          }
                                                                                                                                       }

                                                                                                                                       return;
                                                                                                                                    }

                                                                                                                                    if (skip) {
                                                                                                                                       return;
                                                                                                                                    }

                                                                                                                                    int step = 8;
                                                                                                                                    if (skip) {
                                                                                                                                       return;
                                                                                                                                    }
                                                                                                                                 }

                                                                                                                                 if (skip) {
                                                                                                                                    return;
                                                                                                                                 }

                                                                                                                                 int step = 31;
                                                                                                                                 if (skip) {
                                                                                                                                    return;
                                                                                                                                 }
                                                                                                                              }

                                                                                                                              if (skip) {
                                                                                                                                 return;
                                                                                                                              }

                                                                                                                              int step = 36;
                                                                                                                              if (skip) {
                                                                                                                                 return;
                                                                                                                              }
                                                                                                                           }

                                                                                                                           if (!skip) {
                                                                                                                              int step = 19;
                                                                                                                              if (!skip) {
                                                                                                                                 break route3Step27;
                                                                                                                              }
                                                                                                                           }

                                                                                                                           return;
                                                                                                                        }

                                                                                                                        if (skip) {
                                                                                                                           return;
                                                                                                                        }

                                                                                                                        int step = 6;
                                                                                                                        if (skip) {
                                                                                                                           return;
                                                                                                                        }
                                                                                                                     }

                                                                                                                     if (!skip) {
                                                                                                                        int step = 4;
                                                                                                                        if (!skip) {
                                                                                                                           subRoute = 1;
                                                                                                                           break subRouteChosen;
                                                                                                                        }
                                                                                                                     }

                                                                                                                     return;
                                                                                                                  }

                                                                                                                  if (!skip) {
                                                                                                                     int step = 27;
                                                                                                                     if (!skip) {
                                                                                                                        route = 3;
                                                                                                                        break routeChosen;
                                                                                                                     }
                                                                                                                  }

                                                                                                                  return;
                                                                                                               }

                                                                                                               if (skip) {
                                                                                                                  return;
                                                                                                               }

                                                                                                               int step = 28;
                                                                                                               if (skip) {
                                                                                                                  return;
                                                                                                               }
                                                                                                            }

                                                                                                            if (!skip) {
                                                                                                               int step = 18;
                                                                                                               if (!skip) {
                                                                                                                  route = 2;
                                                                                                                  break routeChosen;
                                                                                                               }
                                                                                                            }

                                                                                                            return;
                                                                                                         }

                                                                                                         if (!skip) {
                                                                                                            int step = 40;
                                                                                                            if (!skip) {
                                                                                                               route = 3;
                                                                                                               break routeChosen;
                                                                                                            }
                                                                                                         }

                                                                                                         return;
                                                                                                      }

                                                                                                      // Reached by phases 2, 13 and 27 and by every path
                                                                                                      // that falls through to the end of spin. It repeats
                                                                                                      // while skip is false and returns as soon as skip is
                                                                                                      // true.
                                                                                                      while (!skip) {
                                                                                                         int step = 18;
                                                                                                         if (skip) {
                                                                                                            return;
                                                                                                         }
                                                                                                      }

                                                                                                      return;
                                                                                                   }

                                                                                                   // Goes through subRoute in the order 0, 1, 2 (the
                                                                                                   // default branch) and back to 0. Each step continues
                                                                                                   // the loop while skip is false and returns
                                                                                                   // otherwise.
                                                                                                   while (true) {
                                                                                                      switch (subRoute) {
                                                                                                      case 0:
                                                                                                         if (!skip) {
                                                                                                            int step = 5;
                                                                                                            if (!skip) {
                                                                                                               subRoute = 1;
                                                                                                               continue;
                                                                                                            }
                                                                                                         }

                                                                                                         return;
                                                                                                      case 1:
                                                                                                         if (!skip) {
                                                                                                            int step = 6;
                                                                                                            if (!skip) {
                                                                                                               subRoute = 2;
                                                                                                               continue;
                                                                                                            }
                                                                                                         }

                                                                                                         return;
                                                                                                      default:
                                                                                                         if (!skip) {
                                                                                                            int step = 38;
                                                                                                            if (!skip) {
                                                                                                               subRoute = 0;
                                                                                                               continue;
                                                                                                            }
                                                                                                         }

                                                                                                         return;
                                                                                                      }
                                                                                                   }
                                                                                                }

                                                                                                // Goes through route in the order 0, 5, 2, 4, 1, 3,
                                                                                                // 6 (the default branch) and back to 0. Each step
                                                                                                // continues the loop while skip is false and returns
                                                                                                // otherwise.
                                                                                                while (true) {
                                                                                                   switch (route) {
                                                                                                   case 0:
                                                                                                      if (!skip) {
                                                                                                         int step = 7;
                                                                                                         if (!skip) {
                                                                                                            route = 5;
                                                                                                            continue;
                                                                                                         }
                                                                                                      }

                                                                                                      return;
                                                                                                   case 1:
                                                                                                      if (!skip) {
                                                                                                         int step = 32;
                                                                                                         if (!skip) {
                                                                                                            route = 3;
                                                                                                            continue;
                                                                                                         }
                                                                                                      }

                                                                                                      return;
                                                                                                   case 2:
                                                                                                      if (!skip) {
                                                                                                         int step = 27;
                                                                                                         if (!skip) {
                                                                                                            route = 4;
                                                                                                            continue;
                                                                                                         }
                                                                                                      }

                                                                                                      return;
                                                                                                   case 3:
                                                                                                      if (!skip) {
                                                                                                         int step = 37;
                                                                                                         if (!skip) {
                                                                                                            route = 6;
                                                                                                            continue;
                                                                                                         }
                                                                                                      }

                                                                                                      return;
                                                                                                   case 4:
                                                                                                      if (!skip) {
                                                                                                         int step = 40;
                                                                                                         if (!skip) {
                                                                                                            route = 1;
                                                                                                            continue;
                                                                                                         }
                                                                                                      }

                                                                                                      return;
                                                                                                   case 5:
                                                                                                      if (!skip) {
                                                                                                         int step = 34;
                                                                                                         if (!skip) {
                                                                                                            route = 2;
                                                                                                            continue;
                                                                                                         }
                                                                                                      }

                                                                                                      return;
                                                                                                   default:
                                                                                                      if (!skip) {
                                                                                                         int step = 24;
                                                                                                         if (!skip) {
                                                                                                            route = 0;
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

                                                                                       if (!skip) {
                                                                                          // Moves the emptiness scan to the next y row in the
                                                                                          // same x column. The y loop checks both the 16 limit
                                                                                          // and the flag before it scans again.
                                                                                          ++scanY;
                                                                                          if (!skip) {
                                                                                             continue yLoop;
                                                                                          }

                                                                                          return;
                                                                                       }
                                                                                    }

                                                                                    return;
                                                                                 }

                                                                                 return;
                                                                              }
                                                                           }

                                                                           return;
                                                                        }

                                                                        if (skip) {
                                                                           return;
                                                                        }
                                                                     }

                                                                     if (!skip) {
                                                                        // Moves the scan to the next x column. The x loop
                                                                        // then checks the limit and the flag, and sends
                                                                        // control to the emit block when the scan is done.
                                                                        ++scanX;
                                                                        if (!skip) {
                                                                           continue xLoop;
                                                                        }
                                                                     }

                                                                     return;
                                                                  }

                                                                  return;
                                                               }
                                                            }

                                                            return;
                                                         }

                                                         if (skip) {
                                                            return;
                                                         }
                                                      }

                                                      // Runs when the x scan ends, either because all 16
                                                      // columns were checked or because a non-zero byte
                                                      // cleared the flag. A section tag is built only in
                                                      // the second case.
                                                      if (!skip) {
                                                         emit: {
                                                            // With the flag still at 1, all 4096 bytes of this
                                                            // section are zero. No tag is added, and control
                                                            // goes straight to the next section.
                                                            if (empty == 0) {
                                                               if (!skip) {
                                                                  // Holds this section's 16 by 16 by 16 bytes in the
                                                                  // order y, then z, then x, so the index is y times
                                                                  // 256 plus z times 16 plus x.
                                                                  byte[] sectionData = new byte[4096];
                                                                  if (!skip) {
                                                                     // Each of the three nibble arrays is created with
                                                                     // 4096 entries, which is the number of cells filled
                                                                     // below.
                                                                     NibbleArray indexNibbles = new NibbleArray(4096, 4);
                                                                     if (!skip) {
                                                                        NibbleArray normalNibbles = new NibbleArray(4096, 4);
                                                                        if (!skip) {
                                                                           NibbleArray vertexNibbles = new NibbleArray(4096, 4);
                                                                           if (!skip) {
                                                                              // The copy goes over every one of the 4096 cells in
                                                                              // x, y, z order. Unlike the scan, it does not stop
                                                                              // early.
                                                                              int x = 0;
                                                                              if (!skip) {
                                                                                 xCopy:
                                                                                 while (!skip) {
                                                                                    // Once all 16 x values are copied, this branch
                                                                                    // builds the section tag from the four arrays, adds
                                                                                    // it to the list and leaves the emit block.
                                                                                    if (x >= 16) {
                                                                                       if (!skip) {
                                                                                          // A new tag is made for each section that has
                                                                                          // content. The section index is stored first, as a
                                                                                          // byte, and it always fits because it ranges from 0
                                                                                          // to 7.
                                                                                          CompoundTag2 sectionTag;
                                                                                          (sectionTag = new CompoundTag2()).putByte(tagNames[19], (byte)section);
                                                                                          if (!skip) {
                                                                                             // The whole 4096-byte copy is stored, including any
                                                                                             // zero bytes inside it.
                                                                                             sectionTag.putByteArray(tagNames[20], sectionData);
                                                                                             if (!skip) {
                                                                                                // Each of the three arrays is stored through its
                                                                                                // data field, in the same order as the three
                                                                                                // storages on the mesh (index, normal, vertex).
                                                                                                sectionTag.putByteArray(tagNames[21], indexNibbles.data);
                                                                                                if (!skip) {
                                                                                                   sectionTag.putByteArray(tagNames[22], normalNibbles.data);
                                                                                                   if (!skip) {
                                                                                                      sectionTag.putByteArray(tagNames[23], vertexNibbles.data);
                                                                                                      if (!skip) {
                                                                                                         // Sections are added in order of their index, and
                                                                                                         // empty ones are left out. If only sections 1 and 4
                                                                                                         // have content, the list holds two tags, with the
                                                                                                         // section bytes 1 and 4.
                                                                                                         sections.add(sectionTag);
                                                                                                         if (!skip) {
                                                                                                            // Leaving emit goes to the section increment below,
                                                                                                            // so the next section is scanned and copied in the
                                                                                                            // same way.
                                                                                                            break emit;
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

                                                                                    if (skip) {
                                                                                       return;
                                                                                    }

                                                                                    // The y counter starts over for each x column of the
                                                                                    // copy.
                                                                                    int y = 0;
                                                                                    if (skip) {
                                                                                       return;
                                                                                    }

                                                                                    yCopy:
                                                                                    while (!skip) {
                                                                                       // When y reaches 16, the copy moves to the next x.
                                                                                       // The x loop then either copies another column or
                                                                                       // builds the tag.
                                                                                       if (y >= 16) {
                                                                                          if (!skip) {
                                                                                             ++x;
                                                                                             if (!skip) {
                                                                                                continue xCopy;
                                                                                             }
                                                                                          }

                                                                                          return;
                                                                                       }

                                                                                       if (skip) {
                                                                                          return;
                                                                                       }

                                                                                       // The z counter starts over for each y row of the
                                                                                       // copy.
                                                                                       int z = 0;
                                                                                       if (skip) {
                                                                                          return;
                                                                                       }

                                                                                       while (!skip) {
                                                                                          // When z reaches 16, the copy moves to the next y
                                                                                          // row in the same column.
                                                                                          if (z >= 16) {
                                                                                             if (!skip) {
                                                                                                ++y;
                                                                                                if (!skip) {
                                                                                                   continue yCopy;
                                                                                                }
                                                                                             }

                                                                                             return;
                                                                                          }

                                                                                          if (skip) {
                                                                                             return;
                                                                                          }

                                                                                          // Uses the same formula as the emptiness scan, so
                                                                                          // the copy reads the cells that the scan checked.
                                                                                          int index = x << 11 | z << 7 | y + (section << 4);
                                                                                          if (skip) {
                                                                                             return;
                                                                                          }

                                                                                          byte value = mesh.vertexData[index];
                                                                                          if (skip) {
                                                                                             return;
                                                                                          }

                                                                                          // Puts the byte at its new position in the section.
                                                                                          // For example, x 3, y 2 and z 5 go to 512 + 80 + 3 =
                                                                                          // 595, and the largest position is 4095.
                                                                                          sectionData[y << 8 | z << 4 | x] = (byte)value;
                                                                                          if (skip) {
                                                                                             return;
                                                                                          }

                                                                                          // The mesh's storage is read at the y level inside
                                                                                          // the whole mesh, and the section array is written
                                                                                          // at the local y. For example, local y 5 in section
                                                                                          // 3 reads y 53.
                                                                                          indexNibbles.setNibble(x, y, z, mesh.indexFormat.getNibble(x, y + (section << 4), z));
                                                                                          if (skip) {
                                                                                             return;
                                                                                          }

                                                                                          // Uses the same coordinates as the line above,
                                                                                          // taking values from normalFormat into the second
                                                                                          // array.
                                                                                          normalNibbles.setNibble(x, y, z, mesh.normalFormat.getNibble(x, y + (section << 4), z));
                                                                                          if (skip) {
                                                                                             return;
                                                                                          }

                                                                                          // Uses the same coordinates again, taking values
                                                                                          // from vertexFormat into the third array.
                                                                                          vertexNibbles.setNibble(x, y, z, mesh.vertexFormat.getNibble(x, y + (section << 4), z));
                                                                                          if (skip) {
                                                                                             return;
                                                                                          }

                                                                                          // Moves the copy to the next z in the current row.
                                                                                          ++z;
                                                                                          if (skip) {
                                                                                             return;
                                                                                          }
                                                                                       }

                                                                                       return;
                                                                                    }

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

                                                         if (!skip) {
                                                            // Moves on to the next of the eight sections whether
                                                            // or not the current one produced a tag. The section
                                                            // loop then checks whether 8 has been reached.
                                                            ++section;
                                                            if (!skip) {
                                                               continue sectionLoop;
                                                            }

                                                            return;
                                                         }
                                                      }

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

                              if (skip) {
                                 return;
                              }

                              // Copies each element to the same position, widened to int. For
                              // example, element 4 of indexData becomes element 4 of indexValues.
                              indexValues[i] = mesh.indexData[i];
                              if (skip) {
                                 return;
                              }

                              // Moves the copy index forward. The next pass of the loop checks it
                              // against the length and, once it reaches the length, writes
                              // everything else.
                              ++i;
                              if (skip) {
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
    * Fills tagNames with 29 keys, each produced by StringDecoder.decode from the same first
    * argument and a different int. It is called only from the static initializer, so the array
    * exists before read or write can use it.
    */
   private static void initTagNames() {
      boolean skip = assertionsOff;
      if (!skip) {
         // The order of the entries matters: read uses positions 0 to 12 and write uses 13 to 28.
         // Inserting or removing an entry would move every later key.
         tagNames = new String[]{StringDecoder.decode("", 834501556), StringDecoder.decode("", -782616918), StringDecoder.decode("", -764383462), StringDecoder.decode("", 508422027), StringDecoder.decode("", 2075586112), StringDecoder.decode("", -1266660694), StringDecoder.decode("", -283365263), StringDecoder.decode("", 762804139), StringDecoder.decode("", -1075816755), StringDecoder.decode("", 199801466), StringDecoder.decode("", 1394767310), StringDecoder.decode("", 758597163), StringDecoder.decode("", 1342747119), StringDecoder.decode("", -304510394), StringDecoder.decode("", -1114252864), StringDecoder.decode("", -853388657), StringDecoder.decode("", 316634381), StringDecoder.decode("", -75155860), StringDecoder.decode("", 286796385), StringDecoder.decode("", -307513671), StringDecoder.decode("", 1889635668), StringDecoder.decode("", -1060480148), StringDecoder.decode("", -540558954), StringDecoder.decode("", 700332026), StringDecoder.decode("", 1275799215), StringDecoder.decode("", -1085396321), StringDecoder.decode("", -1245088113), StringDecoder.decode("", -179082614), StringDecoder.decode("", 617554059)};
         if (!skip) {
            return;
         }
      }

   }

   static {
      // Runs once, when the class is initialized by the JVM, so tagNames is set before the first
      // call to read or write.
      initTagNames();
   }
}
