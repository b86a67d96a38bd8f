/*
 * Holds one ray-trace result: type 0 is a block hit with coordinates, face and hit point; type 1
 * is an entity hit, stored in blockPos, with hitVec at its position.
 */
package unnamed;

public class HitResult
{
  public int type;
  public int blockX;
  public int blockY;
  public int blockZ;
  public int sideHit;
  public Vec3 hitVec;
  public Entity8 blockPos;

  public HitResult()
  {
  }

  public HitResult(int x, int y, int z, int side, Vec3 hit)
  {
    this.type = 0;
    this.blockX = x;
    this.blockY = y;
    this.blockZ = z;
    this.sideHit = side;
    this.hitVec = Vec3.acquire(hit.x, hit.y, hit.z);
  }

  public HitResult(Entity8 entity)
  {
    this.type = 1;
    this.blockPos = entity;
    this.hitVec = Vec3.acquire(entity.posX, entity.posY, entity.posZ);
  }
}
