package unnamed;

/**
 * An entry that holds either a fixed position or an entity.
 */
public final class SpawnEntry {
   /**
    * The kind of source this entry is pointing to.
    *
    * 0 = position
    * 1 = entity
    */
   private int sourceType;

   // fields for a position entry
   private int posX;
   private int posY;
   private int posZ;
   private int spawnRange;
   public Vec3 group;


   // or a reference to an entity
   private Entity8 entity;

   /**
    * Creates an entry for a position.
    * @param posX The first vector component.
    * @param posY The second vector component.
    * @param posZ The third vector component.
    * @param range The range value
    * @param spawnPosition The vector copied into the entry
    */
   public SpawnEntry(int posX, int posY, int posZ, int range, Vec3 spawnPosition) {
       this.sourceType = 0;
       this.posX = posX;
       this.posY = posY;
       this.posZ = posZ;
       this.spawnRange = range;
       // Built from the components instead of holding spawnPosition itself.
       this.group = Vec3.acquire(spawnPosition.x, spawnPosition.y, spawnPosition.z);
   }

   /**
    * Creates an entry for a given entity.
    * @param entity The target entity to track.
    */
   public SpawnEntry(Entity8 entity) {
       // The position fields and spawnRange stay 0 for entity entries.
       this.sourceType = 1;
       this.entity = entity;
       // Records where the entity stands when the entry is created.
       this.group = Vec3.acquire(entity.posX, entity.posY, entity.posZ);
   }
}
