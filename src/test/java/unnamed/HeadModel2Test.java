package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The sheep's models, as their renderers pose them: grazing lowers and tips the head, otherwise the head takes the sheep's pitch; the fleece (QuadrupedModel3, the layer MobRenderer2 draws over a sheep) follows the same rule. */
class HeadModel2Test {
    @TempDir
    Path dir;

    @Test
    void grazingLowersAndTipsTheHeadAndOtherwiseTheHeadFollowsThePitch() {
        Animal sheep = new Animal(World2Test.savedWorld(dir.toFile()));
        HeadModel2 model = new HeadModel2();
        sheep.rotationPitch = 45.0F;
        model.drawItem(sheep, 0.0F, 0.0F, 0.0F);
        model.drawBox(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        assertEquals(6.0F, model.head.rotationPointY);
        assertEquals(Math.PI / 4, model.head.rotateAngleX, 1e-6);

        sheep.setStepHeight((byte) 10);
        model.drawItem(sheep, 0.0F, 0.0F, 20.0F);
        model.drawBox(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        assertEquals(15.0F, model.head.rotationPointY);
        assertEquals(Math.PI / 5, model.head.rotateAngleX, 1e-6);

        // two ticks before the grazing ends the head is half way up
        model.drawItem(sheep, 0.0F, 0.0F, 38.0F);
        model.drawBox(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        assertEquals(10.5F, model.head.rotationPointY);
        assertEquals(Math.PI / 10, model.head.rotateAngleX, 1e-6);
    }

    @Test
    void aGrazingSheepsFleeceHeadIsLoweredAndTippedAndAnIdleOneKeepsTheSheepsOwnPitch() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        Animal sheep = new Animal(world);
        QuadrupedModel3 fleece = new QuadrupedModel3();

        sheep.rotationPitch = 0.0F;
        fleece.drawItem(sheep, 0.0F, 0.0F, 0.0F);
        fleece.drawBox(0.0F, 0.0F, 0.0F, 0.0F, 30.0F, 0.0625F);
        assertEquals(6.0F, fleece.head.rotationPointY);
        assertEquals(0.0F, fleece.head.rotateAngleX);

        sheep.setStepHeight((byte) 10);
        // two ticks into a grazing the head is half way down
        fleece.drawItem(sheep, 0.0F, 0.0F, 2.0F);
        fleece.drawBox(0.0F, 0.0F, 0.0F, 0.0F, 30.0F, 0.0625F);
        assertEquals(10.5F, fleece.head.rotationPointY, 1.0E-5F);
        assertEquals(Math.PI / 10.0D, fleece.head.rotateAngleX, 1.0E-5D);
    }
}
