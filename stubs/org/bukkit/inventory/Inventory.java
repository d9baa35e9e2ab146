// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

public record Inventory(ItemStack[] getContents){
	public void addItem(ItemStack item){
		move(item, item.getMaxStackSize());
	}
	public void removeItem(ItemStack item){
		move(item, 0);
	}
	/**
	 * Unlike Bukkit, amounts that don't fit or aren't found are dropped, not returned.
	 */
	private void move(ItemStack item, int target){
		int left = item.getAmount();
		for(int i = 0; i < 2 * getContents.length && left > 0; i++){
			ItemStack slot = getContents[i % getContents.length];
			if(slot == null ? target > 0 && i >= getContents.length : slot.getType() == item.getType()){
				int has = slot == null ? 0 : slot.getAmount(), moved = Math.min(left, Math.abs(target - has));
				has += target > has ? moved : -moved;
				getContents[i % getContents.length] = has == 0 ? null : new ItemStack(item.getType(), has);
				left -= moved;
			}
		}
	}
}
