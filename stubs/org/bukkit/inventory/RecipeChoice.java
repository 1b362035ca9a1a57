// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public interface RecipeChoice {
    ItemStack getItemStack();

    /** Only this exact stack fits. */
    class ExactChoice implements RecipeChoice {
        private final ItemStack stack;

        public ExactChoice(ItemStack stack) { this.stack = stack; }

        public ItemStack getItemStack() { return stack; }
    }
}
