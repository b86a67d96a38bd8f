/*
 * Moves the entity toward the entity its getVehicle returns. isComplete accepts that target only
 * within maxDistance and when a path search around it finds a node, which it stores for onStart to
 * move to at moveSpeed; isActive continues while a path remains and the target lives and stays in
 * range.
 */
package unnamed;

public final class ApproachTargetGoal extends AbstractTimer {
	private double posX;
	
	private double posY;
	
	private double posZ;

	private PathingTask entity;
	
	/**
	 * The target found by the last call of {@link #isComplete()}.
	 */
	private LivingEntity3 navigator;
	
	private float maxDistance;
	
	/**
	 * Speed passed to the navigation when moving.
	 */
	private float moveSpeed;


    public ApproachTargetGoal(PathingTask adaptedEntity, float moveSpeed, float maxDistance) {
        super();
        
        this.entity = adaptedEntity;
        this.moveSpeed = moveSpeed;
        this.maxDistance = maxDistance;
        this.setValue(1);
    }
    
    @Override
    public final void onStart() {
        this.entity.getInventory3().moveTo(this.posX, this.posY, this.posZ, this.moveSpeed);
    }
    
    @Override
    public final boolean isComplete() {
        this.navigator = this.entity.getVehicle();
        
        if (this.navigator == null) {
            return false;
        }
    
        // Squared distances avoid a square root: maxDistance 8 gives a limit of 64.
        if (this.navigator.getDistanceSqToEntity((Entity4)this.entity) > (double)(this.maxDistance * this.maxDistance)) {
            return false;
        } else {
            Vector3 node = PathSearch.searchRelativeTo(entity, 16, 7, Vector3.obtain(this.navigator.posX, this.navigator.posY, this.navigator.posZ));
            
            // When no node is found the stored position keeps its earlier values.
            if (node == null) {
                return false;
            }
            
            this.posX = node.x;
            this.posY = node.y;
            this.posZ = node.z;
        }
        return true;
    } 
    
    @Override
    public final boolean isActive() {
    	
        // Reads navigator without a null check, so it depends on a prior successful isComplete.
        if (this.entity.getInventory3().noPath()) {
        	return false;
        } else if (!this.navigator.isEntityAlive()) {
            return false;
        } else {
            return this.navigator.getDistanceSqToEntity((Entity4)this.entity) < (double)(this.maxDistance * this.maxDistance);
        }
    }
    
    @Override
    public final void onStop() {
    	// Releases the target until isComplete picks one again.
    	this.navigator = null;
    }
}
