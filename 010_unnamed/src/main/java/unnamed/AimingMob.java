package unnamed;

import net.minecraft.client.Minecraft;

public class AimingMob extends LivingEntity3 {
   private int attackDelay = 100;
   private static String[] strings;
   public static boolean assertionsDisabled;
   public static int mode;

   static {
      initStrings();
   }

   private static void initStrings() {
      if (!assertionsDisabled) {
         strings = new String[]{StringDecoder.decode("", -1105754144),
               StringDecoder.decode("", -1789633623),
               StringDecoder.decode("", 346577882)};
      }
   }

   @Override
   public final int getMaxAge() {
      if (!assertionsDisabled) {
         return 32767;
      }
      return 834913229;
   }

   public AimingMob(World2 world) {
      super(world);
      Minecraft.Il11iIIliilI11I().ilili1ll11l1iIl.IliIiIlI1ililI1l(strings[0]);
      this.displayName2 = strings[1];
   }

   private AimingMob(World2 world, double x, double y, double z) {
      this(world);
      this.setPosition(x, y, z);
   }

   @Override
   public final void onUpdate() {
      if (assertionsDisabled) {
         return;
      }

      int currentMode = mode;
      super.onUpdate();
      if (currentMode >= 1 && currentMode <= 9) {
         // these mode values never return
         while (true) {
         }
      }

      Minecraft minecraft = Minecraft.Il11iIIliilI11I();
      if (minecraft.player == null) {
         return;
      }

      // turn this mob toward the player
      Vector3 playerPos = Vector3.create(minecraft.player.posX, minecraft.player.posY, minecraft.player.posZ);
      Vector3 eyePos = Vector3.create(this.posX, this.posY + this.getEyeHeight(), this.posZ);
      double dx = playerPos.x - eyePos.x;
      double dy = playerPos.y - eyePos.y;
      double dz = playerPos.z - eyePos.z;
      this.rotationYaw = MathUtil3.normalizeDegrees((float)Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
      this.rotationPitch = MathUtil3.normalizeDegrees((float)(-Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)))));

      // turn the player toward this mob
      PlayerEntity player = minecraft.player;
      Vector3 mobEyePos = Vector3.create(this.posX, this.posY + this.getEyeHeight(), this.posZ);
      Vector3 playerEyePos = Vector3.create(player.posX, player.posY + player.getEyeHeight(), player.posZ);
      double lookX = mobEyePos.x - playerEyePos.x;
      double lookY = mobEyePos.y - playerEyePos.y;
      double lookZ = mobEyePos.z - playerEyePos.z;
      player.rotationYaw = MathUtil3.normalizeDegrees((float)Math.toDegrees(Math.atan2(lookZ, lookX)) - 90.0F);
      player.rotationPitch = MathUtil3.normalizeDegrees((float)(-Math.toDegrees(Math.atan2(lookY, Math.sqrt(lookX * lookX + lookZ * lookZ)))));

      // No file says which setting flips or what the client is told once the delay runs out: this
      // program flips the hidden overlay (as 001's timed OverlayRenderer does each update) and ends
      // the game loop.
      minecraft.gameSettings.hideGui = !minecraft.gameSettings.hideGui;
      minecraft.ilili1ll11l1iIl.IliIiIlI1ililI1l(strings[2]);
      if (this.attackDelay-- < 0) {
         minecraft.shutdown();
      }
   }
}
