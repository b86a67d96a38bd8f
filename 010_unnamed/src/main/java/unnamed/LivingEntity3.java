package unnamed;

public abstract class LivingEntity3 extends Entity4
{

  public int maxHealth = 20;
  public int lastHealth;
  public int invulnerableTime;
  protected int air2;
  protected int idleTicks;
  public float angle;
  public float rotationOverride;
  public float animationSpeed;
  private float soundVolume;
  private float height4;
  private PlayerEntity effect;
  private int cooldown;
  public int hurtTime2;
  protected int moveTarget;
  private int frameCounter;
  private static String[] stringTable;
  public static int mode;
  public static boolean assertionsDisabled;

  

  @Override
public boolean canPerform(Material source, int amount)
  {
    if (assertionsDisabled)
    {
      return true;
    }
     Entity4 obj;
    double d2;
    float d3;
    if(World.damageDisabled)
    {
      return false;
    }
    idleTicks = 0;
    if(air2 <= 0)
    {
      return false;
    }
    if(source.isReplaceable() && hasEffect(Tile3.doorTile))
    {
      return false;
    }
    boolean r = true;
    animationSpeed = 1.5F;
    
    if (fire > maxHealth / 2.0F)
    {
        if (amount <= moveTarget)
        {
            return false;
        }
        consumeBudget(source, amount - moveTarget);
        moveTarget = amount;
        r = false;
    }
    else
    {
        moveTarget = amount;
        lastHealth = air2;
        fire = maxHealth;
        consumeBudget(source, amount);
        invulnerableTime = hurtTime2 = 10;
        
    }

    angle = 0;
    obj = source.getEntity();
    try
    {
      obj.hashCode();
    }
    catch(NullPointerException ignored)
    {

    }
    if(obj instanceof LivingEntity3)
    {
      setOwner((LivingEntity3)obj);
    }
    if(obj instanceof PlayerEntity)
    {
      cooldown = 60;
      effect = (PlayerEntity)obj;
    } else
    if(obj instanceof AnimatedEntity)
    {
      AnimatedEntity obj1 = (AnimatedEntity)obj;
      if(obj1.getSoundPitch())
      {
        cooldown = 60;
        effect = null;
      }
    }
    knockback:
    if(r)
    {
      try
      {
        obj.equals(null);
      }
      catch(NullPointerException ignored)
      {
        // No source entity: face a random side and skip the knockback
        angle = (int)(Math.random() * 2D) * 180;
        break knockback;
      }
      double d = obj.posX - posX;
      d2 = obj.posZ - posZ;
      // Pick a tiny random offset while the source stands on the same spot
      while (d * d + d2 * d2 < 0.0001D)
      {
        d = (Math.random() - Math.random()) * 0.01D;
        d2 = (Math.random() - Math.random()) * 0.01D;
      }

      angle = (float)((Math.atan2(d2, d) * 180D) / 3.141592653589793D) - yaw;
      d3 = MathUtil3.sqrt(d * d + d2 * d2);
      motionX /= 2D;
      motionY /= 2D;
      motionX2 /= 2D;
      motionX -= (d / d3) * 0.4000000059604645D;
      motionY += 0.4000000059604645D;
      motionX2 -= (d2 / d3) * 0.4000000059604645D;
      if(motionY > 0.4000000059604645D)
      {
        motionY = 0.4000000059604645D;
      }
    }
    if(air2 <= 0)
    {
      if(r)
      {
        World.computeDamage(this, getLabel(), getSoundVolume(), getSoundPitch());
      }
      tickAndClearSlots(source);
    } else
    {
      if(r)
      {
        World.computeDamage(this, getHurtSound(), getSoundVolume(), getSoundPitch());
      }
    }
    return true;

  }

public boolean checkOverlap()
    {
      if (assertionsDisabled)
      {
        return true;
      }
      int i = MathUtil3.toChunkIndex(posX);
      int j = MathUtil3.toChunkIndex(BoundingBox3.baseX);
      int k = MathUtil3.toChunkIndex(posZ);
      int l;
      if((l = World.isInRange(i, j, k)) != Blocks.rotationOverride.angle && l != Blocks.cooldown.angle)
      {
        return false;
      }
      switch(mode)
      {
      case 1:
      case 2:
      case 3:
        // These modes never return
        while(true)
        {
        }
      default:
        break;
      }
      return true;

    }
  protected float getSoundVolume()
  {
    if (!assertionsDisabled)
    {
      return 1.0F;
    }
    return 0.0F;
  }

  private static void initStringTable()
  {
    if (!assertionsDisabled)
    {
      stringTable = new String[]{StringDecryptor.decrypt("", 1981515927),
          StringDecryptor.decrypt("", 1734791863),
          StringDecryptor.decrypt("", 1042984778),
          StringDecryptor.decrypt("", 858692554),
          StringDecryptor.decrypt("", -214346432),
          StringDecryptor.decrypt("", 1141981187),
          StringDecryptor.decrypt("", 1462063808),
          StringDecryptor.decrypt("", -919267725),
          StringDecryptor.decrypt("", 1402766287),
          StringDecryptor.decrypt("", 1262589779),
          StringDecryptor.decrypt("", -1267940781),
          StringDecryptor.decrypt("", 1869757123),
          StringDecryptor.decrypt("", 360790484),
          StringDecryptor.decrypt("", -1351749025),
          StringDecryptor.decrypt("", 208663846),
          StringDecryptor.decrypt("", 523137591),
          StringDecryptor.decrypt("", 682901395),
          StringDecryptor.decrypt("", -1999757383),
          StringDecryptor.decrypt("", 169672176),
          StringDecryptor.decrypt("", -1881091218),
          StringDecryptor.decrypt("", -1182905101),
          StringDecryptor.decrypt("", 162313798),
          StringDecryptor.decrypt("", -36131290),
          StringDecryptor.decrypt("", 795347219),
          StringDecryptor.decrypt("", 90215222),
          StringDecryptor.decrypt("", -902487598),
          StringDecryptor.decrypt("", -948804872),
          StringDecryptor.decrypt("", 1824658660),
          StringDecryptor.decrypt("", 59671887),
          StringDecryptor.decrypt("", -522327841),
          StringDecryptor.decrypt("", -984323461),
          StringDecryptor.decrypt("", -1042538841),
          StringDecryptor.decrypt("", -1583958919),
          StringDecryptor.decrypt("", 484891395),
          StringDecryptor.decrypt("", -1936589933),
          StringDecryptor.decrypt("", 1541449711),
          StringDecryptor.decrypt("", 1166458565),
          StringDecryptor.decrypt("", -477181888),
          StringDecryptor.decrypt("", 300875529),
          StringDecryptor.decrypt("", -1801801986),
          StringDecryptor.decrypt("", 946251960),
          StringDecryptor.decrypt("", -1420356610)};
    }
  }

}
