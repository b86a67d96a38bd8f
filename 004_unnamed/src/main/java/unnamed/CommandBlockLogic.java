/*
 * Stores a command block's command text, success count and display name, and runs the command only
 * on the server side. Both saving and the client update packet use writePosition, so each carries
 * the same three fields. readPosition restores them.
 */
package unnamed;

import net.minecraft.server.MinecraftServer;

public class CommandBlockLogic extends BlockEntity implements ICommandSender {
    private int successCount = 0;
    private String command = "";
    private String customName = "@";

    public void setCommand(String command) {
        this.command = command;
        this.markDirty();
    }

    public String getCommand() {
        return this.command;
    }

    /**
     * Returns 0 on the client side, when no server is reached, or when the check on it fails.
     * Otherwise it returns the command manager's result for the stored command, with this block as
     * sender.
     */
    public int performCommand(World2 level) {
        if (level.isRemote) {
            return 0;
        } else {
            MinecraftServer server = net.minecraft.server.MinecraftServer.D();
            // The server instance is reached through the game's own server class, hence the casts via Object
            return server != null
                    && server.Z()
                    ? ((CommandManager) server.E()).executeCommand(this, this.command)
                    : 0;
        }
    }

    public String getCustomName() {
        return this.customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void sendMessage(String message) {
    }

    /**
     * Levels 0 to 2 pass for any command name; level 3 is refused.
     */
    public boolean canUse(int permissionLevel, String commandName) {
        return permissionLevel <= 2;
    }

    /**
     * The key comes back untranslated and the args are ignored.
     */
    public String translate(String key, Object... args) {
        return key;
    }

    @Override
    public void writePosition(CompoundTag2 tag) {
        super.writePosition(tag);
        tag.putString("Command", this.command);
        tag.putInt("SuccessCount", this.successCount);
        tag.putString("CustomName", this.customName);
    }

    @Override
    public void readPosition(CompoundTag2 tag) {
        super.readPosition(tag);
        this.command = tag.getString("Command");
        this.successCount = tag.getInt("SuccessCount");
        // A tag without CustomName leaves the current name, "@" by default, in place.
        if (tag.contains("CustomName")) {
            this.customName = tag.getString("CustomName");
        }
    }

    public Point3i createSyncPacket() {
        return new Point3i(this.posX, this.posY, this.posZ);
    }

    @Override
    public Packet4 getUpdatePacket() {
        CompoundTag2 tag = new CompoundTag2();
        // Reuses the save format so the client receives the command, count and name.
        this.writePosition(tag);
        return new TileEntityDataPacket(this.posX, this.posY, this.posZ, 2, tag);
    }

    public int getSuccessCountValue() {
        return this.successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }
}
