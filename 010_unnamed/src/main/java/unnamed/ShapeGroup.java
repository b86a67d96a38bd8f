/*
 * Groups structure pieces, merges their boxes into one enclosing box, shifts the whole group up or
 * down, and places the pieces into a world. computeBounds builds the enclosing box from the
 * children's boxes. jitterChildren and spreadChildren then move that box and every child box by
 * the same vertical offset, so the box keeps enclosing them. pruneHits generates the children that
 * touch a given area and drops those whose generation reports failure. While the static disabled
 * flag is set, each method skips its work, and the box and list getters return null.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

/**
 * Holds a list of StructurePiece2 children and one box that encloses them all. The box is null
 * until computeBounds runs, and both move methods dereference it, so computeBounds must come
 * first.
 */
public abstract class ShapeGroup {
    private static boolean disabled;
    public static int flowState;

    /**
     * Raw list, so every read casts to StructurePiece2. Adding any other type fails only when a
     * loop reaches it.
     */
    protected LinkedList children = new LinkedList();
    /**
     * Enclosing box of all children, moved in step with them by the two move methods.
     */
    private BoundingBox3 bounds;

    protected ShapeGroup() {
    }

    // Moves the group and all children so that the bottom lands between 48 and 70.
    protected final void jitterChildren(Random random, int x, int z) {
        if(!disabled) {
            int range;
            int targetY;
            // With getYSize 10, range is 13, so targetY falls in 48 to 60. With a range of 1 or
            // less, which means a size of 22 or more, targetY stays at 48.
            if((range = 23 - this.bounds.getYSize()) > 1) {
                if(disabled) {
                    return;
                }

                targetY = 48 + random.nextInt(range);
            } else {
                if(disabled) {
                    return;
                }

                targetY = 48;
            }

            if(!disabled) {
                // Measuring from minY puts the group's bottom exactly on targetY.
                int offsetY = targetY - this.bounds.minY;
                if(!disabled) {
                    this.bounds.move(0, offsetY, 0);
                    if(!disabled) {
                        StructurePiece2 piece;
                        // The move sits in the loop's update clause, so the continue below jumps
                        // to it and each child is shifted right after it is fetched. The return
                        // runs only if disabled is set.
                        for(Iterator iterator = this.children.iterator(); !disabled && iterator.hasNext(); piece.getBoundingBox().move(0, offsetY, 0)) {
                            if(!disabled) {
                                piece = (StructurePiece2)iterator.next();
                                if(!disabled) {
                                    continue;
                                }
                            }

                            return;
                        }
                    }
                }
            }
        }
    }

    // Moves the group and all children so that the top lies below height 53.
    protected final void spreadChildren(Random random, int y) {
        if(!disabled) {
            int top;
            // With getYSize 20, top starts at 21 and adding nextInt(32) gives 21 to 52. When top
            // is already 53 or more, it stays at getYSize plus one.
            if((top = this.bounds.getYSize() + 1) < 53) {
                if(disabled) {
                    return;
                }

                top += random.nextInt(53 - top);
                if(disabled) {
                    return;
                }
            }

            if(!disabled) {
                // Measuring from maxY puts the group's top exactly on top.
                int offsetY = top - this.bounds.maxY;
                if(!disabled) {
                    this.bounds.move(0, offsetY, 0);
                    if(!disabled) {
                        StructurePiece2 piece;
                        // As in jitterChildren, each child is moved by the update clause after the
                        // continue.
                        for(Iterator iterator = this.children.iterator(); !disabled && iterator.hasNext(); piece.getBoundingBox().move(0, offsetY, 0)) {
                            if(!disabled) {
                                piece = (StructurePiece2)iterator.next();
                                if(!disabled) {
                                    continue;
                                }
                            }

                            return;
                        }
                    }
                }
            }
        }
    }

    protected final void computeBounds() {
        if(!disabled) {
            // Starts from inverted extremes, so the first child's box replaces all six values.
            // With no children the box keeps these values, with each min above its max.
            this.bounds = new BoundingBox3(2147483647, 2147483647, 2147483647, -2147483648, -2147483648, -2147483648);
            if(!disabled) {
                Iterator iterator = this.children.iterator();
                if(!disabled) {
                    while(!disabled && iterator.hasNext()) {
                        if(!disabled) {
                            StructurePiece2 piece = (StructurePiece2)iterator.next();
                            if(disabled) {
                                return;
                            }

                            // box is the same object as this.bounds, so each assignment updates
                            // the stored box in place.
                            BoundingBox3 box = this.bounds;
                            BoundingBox3 pieceBounds = piece.getBoundingBox();
                            box.minX = Math.min(this.bounds.minX, pieceBounds.minX);
                            if(disabled) {
                                return;
                            }

                            box = this.bounds;
                            box.minY = Math.min(this.bounds.minY, pieceBounds.minY);
                            if(disabled) {
                                return;
                            }

                            box = this.bounds;
                            box.minZ = Math.min(this.bounds.minZ, pieceBounds.minZ);
                            if(disabled) {
                                return;
                            }

                            box = this.bounds;
                            box.maxX = Math.max(this.bounds.maxX, pieceBounds.maxX);
                            if(disabled) {
                                return;
                            }

                            box = this.bounds;
                            box.maxY = Math.max(this.bounds.maxY, pieceBounds.maxY);
                            if(disabled) {
                                return;
                            }

                            box = this.bounds;
                            box.maxZ = Math.max(this.bounds.maxZ, pieceBounds.maxZ);
                            if(disabled) {
                                return;
                            }
                        }
                    }

                    return;
                }
            }
        }
    }

    // Places every child that overlaps the area; children that fail to place are dropped.
    public final void pruneHits(World2 world, Random random, BoundingBox3 area) {
        if(!disabled) {
            Iterator iterator = this.children.iterator();
            while(!disabled && iterator.hasNext()) {
                StructurePiece2 piece = (StructurePiece2)iterator.next();
                // Children outside the area are skipped and stay in the list.
                if(!piece.getBoundingBox().intersects(area)) {
                    continue;
                }

                if(disabled) {
                    return;
                }

                if(!piece.generate(world, random, area)) {
                    // Removing through the iterator keeps the traversal valid. Removing from the
                    // list directly would make the next call to next throw
                    // ConcurrentModificationException.
                    iterator.remove();
                }
            }
        }
    }

    public final BoundingBox3 getBounds() {
        // Returns the stored box itself, so moving the result also moves the group's bounds.
        return disabled?null:this.bounds;
    }

    public final LinkedList getChildren() {
        // Returns the live list, so anything a caller adds joins the group and must be a
        // StructurePiece2 to pass the casts.
        return disabled?null:this.children;
    }

    public boolean isActive() {
        // Returns true whether or not disabled is set.
        return disabled?true:true;
    }
}
