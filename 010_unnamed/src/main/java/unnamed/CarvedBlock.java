/*
 * Item that steps one block out from the used face and, if that cell is empty, plays a sound and
 * places fire there; onTick is called on the stack on every use that passes the guard.
 */
package unnamed;

public final class CarvedBlock
        extends DisplayEntry {

    public static boolean assertionsDisabled;
    public static int stage;
    private static String strings[];

    public CarvedBlock(int i) {
        super(3);
        level = 1;
        setMaxDamage(64);
    }

    @Override
    public final boolean canPlace(ItemStack ItemStack, PlayerEntity EntityPlayer, World2 World2, int i, int j, int k, int l) {
        if (assertionsDisabled) {
            return true;
        }
        int stageValue = stage;
        // Face l picks the neighbour: 0 and 1 move j down or up, 2 and 3 move k, 4 and 5 move i;
        // other values keep the clicked cell.
        if (l == 0) {
            j--;
        }
        if (l == 1) {
            j++;
        }
        if (l == 2) {
            k--;
        }
        if (l == 3) {
            k++;
        }
        if (l == 4) {
            i--;
        }
        if (l == 5) {
            i++;
        }
        // Only id 0 counts as empty; any other block leaves the world unchanged.
        int blockId = World2.getBlockId(i, j, k);
        if (blockId == 0) {
            // stage values 1 to 11 never get past this point
            if (stageValue >= 1 && stageValue <= 11) {
                while (true) {
                }
            }
            // Pitch lies in [0.8, 1.2).
            World2.playSound(i + 0.5D, j + 0.5D, k + 0.5D, strings[0], 1.0F, random.nextFloat() * 0.4F + 0.8F);
            World2.setBlock(i, j, k, Blocks.fire.id);
        }
        ItemStack.onTick(1, EntityPlayer);
        return true;
    }

    private static void initStrings10() {
        if (!assertionsDisabled) {
            strings = (new String[]{
                StringDecoder.decode("", -263967157)
            });
        }
    }

    static {
        initStrings10();
    }
}
