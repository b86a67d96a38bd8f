package unnamed;

/**
 * The flying fire-shooting mob that FenceGateRenderer draws with its ModelSerpent (the first
 * commit's RenderManager names it beside that renderer). No part holds its class: it is written
 * from its name, its renderer and the mob beside it that does what the name says,
 * HoverAttackerEntity (it floats about and shoots a fireball, OrbEntity, at the nearest player it
 * sees), whose behaviour it takes as it is, as no file gives it numbers of its own. Nothing spawns
 * it: no spawn list or registration names it.
 */
public class FlyingFireballMob extends HoverAttackerEntity {
    public FlyingFireballMob(World2 world) {
        super(world);
    }
}
