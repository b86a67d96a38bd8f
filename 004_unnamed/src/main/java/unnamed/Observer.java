package unnamed;

/**
 * The spawning (Renderer6) that the spawner cart (ScreenModel) carries: it spawns at the cart's block.
 */
class Observer extends Renderer6 {
    private final Entity4 cart;

    Observer(Entity4 cart) {
        this.cart = cart;
    }

    @Override
    World2 getWorld() {
        return this.cart.world;
    }

    @Override
    int getX() {
        return MathUtil3.floorDoubleToInt(this.cart.posX);
    }

    @Override
    int getY() {
        return MathUtil3.floorDoubleToInt(this.cart.posY);
    }

    @Override
    int getZ() {
        return MathUtil3.floorDoubleToInt(this.cart.posZ);
    }
}
