// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.MerchantRecipe;

public class Villager extends LivingEntity {
    private Profession profession = Profession.NONE;
    private int level = 1;
    private int experience;
    private List<MerchantRecipe> recipes = new ArrayList<>();

    public Villager() { super(EntityType.VILLAGER); }

    public Profession getProfession() { return profession; }
    public void setProfession(Profession profession) { this.profession = profession; }
    public int getVillagerLevel() { return level; }
    /**
     * Any level is kept; Bukkit throws outside 1 to 5.
     */
    public void setVillagerLevel(int level) { this.level = level; }
    public int getVillagerExperience() { return experience; }
    public void setVillagerExperience(int experience) { this.experience = experience; }
    public List<MerchantRecipe> getRecipes() { return recipes; }
    public void setRecipes(List<MerchantRecipe> recipes) { this.recipes = new ArrayList<>(recipes); }

    public enum Profession { NONE, NITWIT }
}
