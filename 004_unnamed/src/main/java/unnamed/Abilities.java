/*
 * Stores five ability flags and two speeds, and copies them to and from a nested "abilities"
 * compound: save writes all seven values, and load reads them back.
 */
package unnamed;

public class Abilities {
    public boolean invulnerable = false;
    public boolean flying = false;
    public boolean mayfly = false;
    public boolean instabuild = false;
    public boolean mayBuild = true;
    private float flySpeed = 0.05F;
    private float walkSpeed = 0.1F;

    public void save(CompoundTag2 nbt) {
        CompoundTag2 nbt2 = new CompoundTag2();
        nbt2.putBoolean("invulnerable", this.invulnerable);
        nbt2.putBoolean("flying", this.flying);
        nbt2.putBoolean("mayfly", this.mayfly);
        nbt2.putBoolean("instabuild", this.instabuild);
        nbt2.putBoolean("mayBuild", this.mayBuild);
        nbt2.putFloat("flySpeed", this.flySpeed);
        nbt2.putFloat("walkSpeed", this.walkSpeed);
        nbt.putCompound("abilities", nbt2);
    }

    public void load(CompoundTag2 nbt) {
        // Without an "abilities" entry, every field keeps its current value rather than resetting.
        if (nbt.contains("abilities")) {
            CompoundTag2 nbt2 = nbt.getOrCreateCompound("abilities");
            // These four flags are read without a presence check, so absent keys take whatever
            // getBoolean yields.
            this.invulnerable = nbt2.getBoolean("invulnerable");
            this.flying = nbt2.getBoolean("flying");
            this.mayfly = nbt2.getBoolean("mayfly");
            this.instabuild = nbt2.getBoolean("instabuild");
            // Both speeds load only when flySpeed is present; otherwise the current speeds (0.05
            // and 0.1 on a new instance) remain.
            if (nbt2.contains("flySpeed")) {
                this.flySpeed = nbt2.getFloat("flySpeed");
                this.walkSpeed = nbt2.getFloat("walkSpeed");
            }

            // When absent, mayBuild keeps its current value, true on a new instance.
            if (nbt2.contains("mayBuild")) {
                this.mayBuild = nbt2.getBoolean("mayBuild");
            }
        }
    }

    public float getFlySpeed() {
        return this.flySpeed;
    }

    public void setFlySpeed(float flySpeed) {
        this.flySpeed = flySpeed;
    }

    public float getWalkSpeed() {
        return this.walkSpeed;
    }

    public void setWalkSpeed(float walkSpeed) {
        this.walkSpeed = walkSpeed;
    }
}
