/*
 * Animates the start line's model toward the end line's interpolated position over a few ticks
 * with ease-in, drawing it lit by the light level at its current point. Render reads the tick
 * counter that tick advances, so the drawn position depends on how many ticks have passed.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class LineBlock extends LookupCell {
  private LineFiller startLine;
  private LineFiller endLine;
  private int ticks = 0;
  private int maxTicks = 0;
  private float progress;

  public LineBlock(Level2 level, LineFiller startLine, LineFiller endLine, float progress) {
    super(level, startLine.x1, startLine.y1, startLine.z1, 
                 startLine.x2, startLine.y2, startLine.z2);
    this.startLine = startLine;
    this.endLine = endLine;
    this.maxTicks = 3;
    this.progress = progress;
  }

  @Override
  public void render(VertexBuilder buffer, float partialUnusedTick, float offsetX, float offsetY, float offsetZ, float xRot, float zRot)
  {
    float percentage = ((float)this.ticks + partialUnusedTick) / (float)this.maxTicks;
    // Squaring the fraction eases in: with ticks 2 and partial 0.5, percentage is 2.5/3 ≈ 0.83 and
    // ease ≈ 0.69.
    float ease = percentage * percentage;

    var xStart = this.startLine.x1;
    var yStart = this.startLine.y1;
    var zStart = this.startLine.z1;

    // Target position interpolated between its previous and current tick
    var xEnd = this.endLine.xOld + (this.endLine.x1 - this.endLine.xOld) * partialUnusedTick;
    // Only the target height is raised by progress.
    var yEnd = this.endLine.yOld + (this.endLine.y1 - this.endLine.yOld) * partialUnusedTick + this.progress;
    var zEnd = this.endLine.zOld + (this.endLine.z1 - this.endLine.zOld) * partialUnusedTick;

    var xCurrent = xStart + (xEnd - xStart) * ease;
    var yCurrent = yStart + (yEnd - yStart) * ease;
    var zCurrent = zStart + (zEnd - zStart) * ease;

    int blockX = MathUtil.floor(xCurrent);
    // Light is sampled half the line height above the eased point.
    int blockY = MathUtil.floor(yCurrent + this.lineHeight / 2.0F);
    int blockZ = MathUtil.floor(zCurrent);

    float brightness = this.lightLevel.getBrightness(blockX, blockY, blockZ);

    var renderX = xCurrent - this.cameraX;
    var renderY = yCurrent - this.cameraY;
    var renderZ = zCurrent - this.cameraZ;
    GL11.glColor4f(brightness, brightness, brightness, 1.0F);
    Renderer.instance.render(this.startLine, (float)renderX, (float)renderY, (float)renderZ, this.startLine.yRot, partialUnusedTick);
  }

  @Override
  public void tick() {
    ++this.ticks;
    // Because the check is equality, particles are emitted once, on the third tick, and later
    // ticks skip it.
    if (this.ticks == this.maxTicks) {
      this.emitParticles();
    }
  }

  @Override
  public int getTickRate()
  {
    return 3;
  }
}
