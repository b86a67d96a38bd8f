/*
 * A block that takes its connection data from a Shape. The constructor copies the shape's size,
 * size factor and mask offset, and the overridden hooks return those values or add fixed layers to
 * the item stack.
 */
package unnamed;

public class ShapedConnectorBlock extends Blocks{
	
	private Blocks[] connectables;
	protected Shape shape;
	
	protected float sizeFactor = 4;
	
	private int connectionMask;
	
	protected ShapedConnectorBlock(int id, int mask, Shape shape, Blocks[] connectables){
		super(id);
		
		this.shape = shape;
		this.connectables = connectables;
		this.renderPass = 1;
		
		this.setShapeSize(shape.getSize());
		this.sizeFactor = shape.getSizeFactor();
		// The stored mask is the given mask plus the shape's offset, so mask 3 with offset 16
		// gives 19.
		this.connectionMask = mask + shape.getOffset();
		this.setMaterial(Materials.DEFAULT);
	}
	
	@Override
	public float getWeight(ItemStack stack, Blocks other){
		// Compares by identity and returns sizeFactor when other is a listed connectable,
		// otherwise 1.
		for(int i=0; i<connectables.length; i++){
			if(connectables[i] == other)
				return sizeFactor;
		}
		
		return 1;
	}

	@Override
	public boolean addLayer(ItemStack stack, Drawable layer, Drawable base){
		stack.addLayer(2, base);
		return true;
	}

	@Override
	public boolean checkConnection(ItemStack stack, World2 world, int mode, int x, int y, int z, Drawable sprite) {
		// The sprite goes on layer 1 only when the connectable at index mode reports nonzero
		// strength, and true is returned either way.
		if(Blocks.CONNECTABLES[mode].getConnectionStrength(world, x, y, z) != 0)
			stack.addLayer(1, sprite);
		return true;
	}
	
	@Override
	public int getMask(Entity4 target){
		return this.connectionMask;
	}
	
	@Override
	public boolean isValid(){
		return true;
	}
	
	@Override
	public int getShapeId(){
		return shape.getId();
	}
	
	public String describe(){
		return shape.toString();
	}
	
	
	
	@Override
	public boolean canConnectTo(ItemStack other, ItemStack host){
		// Always connects to a host of the same shape type
		if(shape.getType() == host.type){
			return true;
		}
		
		return super.canConnectTo(other, host);
	}
	
	
}
