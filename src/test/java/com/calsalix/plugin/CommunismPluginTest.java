/*
 * Drives the plugin through the stub server: each test loads it from plugin.yml, fires events by
 * hand and reads back what the listeners changed, joined into one string. Random behaviour is
 * checked by repeating a try until every expected string has shown, and any other string fails.
 * Work the plugin puts off is run by ticking the stub scheduler after the event.
 */
package com.calsalix.plugin;

import static org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason.NATURAL;
import static org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason.SPAWNER;
import static org.junit.jupiter.api.Assertions.*;

import com.calsalix.plugin.items.CommunismItems;
import com.calsalix.plugin.mobs.FascistZombie;
import com.calsalix.plugin.mobs.KarlMarxNPC;

import java.util.*;
import java.util.function.Supplier;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.hanging.HangingPlaceEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.PluginManager;
import org.bukkit.potion.PotionType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommunismPluginTest {
    /**
     * The show() text of the crude oil item, expected in the oil recipe, in every worker trade,
     * among the rewards and in the item list.
     */
    private static final String OIL = "1 HONEY_BOTTLE §8Crude Oil";
    /**
     * JUnit makes a new instance for each test, so recipes, scheduled tasks, messages and effects
     * never carry over from one test to another.
     */
    private final Server server = new Server();
    private final PluginManager events = server.getPluginManager();
    private final Player player = new Player();
    private CommunismPlugin plugin;

    @BeforeEach
    void enable() throws Exception {
        // Reads plugin.yml and calls onEnable, so the listeners and both recipes are in place
        // before each test body runs.
        plugin = (CommunismPlugin) server.loadPlugin();
    }

    // Repeats a try of the plugin's dice until each expected outcome has shown; any other outcome fails.
    private static void outcomes(Set<String> expected, Supplier<String> attempt) {
        Set<String> seen = new HashSet<>();
        // The loop stops once every expected string has shown. An unexpected string keeps seen
        // from ever equalling expected, so all 400 tries run and the assert fails. An outcome with
        // a chance of one half goes unseen in 400 tries only with chance 0.5^400.
        for (int i = 0; i < 400 && !seen.equals(expected); i++) seen.add(attempt.get());
        assertEquals(expected, seen);
    }

    /**
     * Gives the amount, the type and any display name, e.g. 2 IRON_INGOT. A stack never given meta
     * gets a fresh empty meta from the stub, so it shows no name.
     */
    private static String show(ItemStack item) {
        ItemMeta meta = item.getItemMeta();
        return item.getAmount() + " " + item.getType() + (meta.hasDisplayName() ? " " + meta.getDisplayName() : "");
    }

    private String recipe(String key) {
        ShapedRecipe recipe = server.getRecipe(new NamespacedKey("communismplugin", key));
        // A TreeMap orders the slots by letter, so the text stays the same whatever order the
        // recipe's HashMap holds them in.
        Map<Character, String> choices = new TreeMap<>();
        recipe.getChoiceMap().forEach((slot, choice) -> choices.put(slot, show(choice.getItemStack())));
        return Arrays.toString(recipe.getShape()) + choices + show(recipe.getResult()) + recipe.getResult().getItemMeta().getLore();
    }

    private Zombie fascistZombie() {
        Zombie zombie = new Zombie();
        // Puts byte 1 under the plugin's fascist_zombie key, which the death and damage tests rely
        // on to get a fascist zombie without a spawn, a tick or a chance roll.
        zombie.getPersistentDataContainer().set(new NamespacedKey(plugin, "fascist_zombie"), PersistentDataType.BYTE, (byte) 1);
        return zombie;
    }

    private double hit(Entity damager, Entity victim, double damage) {
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, victim, damage);
        events.callEvent(event);
        return event.getFinalDamage();
    }

    private String death(Zombie zombie) {
        // The drops start as one kelp and 5 experience in a mutable list that a listener may
        // change; an untouched death reads [1 KELP] 5.
        EntityDeathEvent death = new EntityDeathEvent(zombie, new ArrayList<>(List.of(new ItemStack(Material.KELP))), 5);
        events.callEvent(death);
        return death.getDrops().stream().map(CommunismPluginTest::show).toList() + " " + death.getDroppedExp();
    }

    private String effects() {
        // Each effect is shown as type, amplifier and duration in ticks, in first-added order; the
        // stub replaces an effect of the same type in its place.
        return player.getActivePotionEffects().stream().map(e -> e.type() + " " + e.amplifier() + " " + e.duration()).toList() + "";
    }

    @Test
    void enablesWithBothRecipes() {
        assertEquals("CommunismPlugin", plugin.getName());
        assertEquals("[ S ,  W ,  B ]{B=1 GLASS_BOTTLE, S=1 SUGAR, W=1 WHEAT}1 POTION §fVodka[§7A refreshing revolutionary drink.]",
            recipe("vodka_recipe"));
        assertEquals("[CKC, KBK, CKC]{B=1 POTION, C=1 COAL, K=1 KELP}" + OIL + "[§7Fuel for the state.]", recipe("crude_oil_recipe"));
        // NamespacedKey(plugin, ...) lower-cases CommunismPlugin to communismplugin, so this is
        // the same key that recipe() builds from the literal.
        RecipeChoice bottle = server.getRecipe(new NamespacedKey(plugin, "crude_oil_recipe")).getChoiceMap().get('B');
        // The B slot is an exact choice holding a water potion, not just the POTION material.
        PotionMeta meta = (PotionMeta) assertInstanceOf(RecipeChoice.ExactChoice.class, bottle).getItemStack().getItemMeta();
        assertEquals(PotionType.WATER, meta.getBasePotionType());
    }

    @Test
    void villagerSpawnsHalfTheTimeAsCommunistWorker() {
        // A spawner spawn is enough for villagers, and the change happens inside the event with no
        // tick. The untouched string shows the stub's defaults. A worker gets three trades, each a
        // metal plus one crude oil, with 999 uses.
        outcomes(Set.of("null false NONE 1 0 []", "Communist Worker true NITWIT 1 1 [[16 IRON_INGOT, " + OIL + "] 1 POTION §fVodka 999, "
            + "[8 GOLD_INGOT, " + OIL + "] 1 GOLDEN_HOE §eGolden Sickle 999, [4 COPPER_INGOT, " + OIL + "] 1 NETHER_STAR §cEssence of Communism 999]"), () -> {
            Villager villager = new Villager();
            events.callEvent(new CreatureSpawnEvent(villager, SPAWNER));
            return villager.getCustomName() + " " + villager.isCustomNameVisible() + " " + villager.getProfession() + " "
                + villager.getVillagerLevel() + " " + villager.getVillagerExperience() + " " + villager.getRecipes().stream()
                .map(trade -> trade.ingredients().stream().map(CommunismPluginTest::show).toList() + " " + show(trade.result())
                    + " " + trade.maxUses()).toList();
        });
    }

    @Test
    void naturalZombieSpawnMakesFascistZombiesOneTickLater() {
        // In both outcomes the name is still null before the tick, so the conversion runs one tick
        // later. The plain string's 20.0 and 0.0 values are stub defaults. A fascist zombie gets
        // 30 health, speed 0.35, damage 5 and an iron chestplate with drop chance 0.05.
        outcomes(Set.of("null false null false 20.0 20.0 0.0 0.0 null 0.0", "null true Fascist Zombie true 30.0 30.0 0.35 5.0 1 IRON_CHESTPLATE 0.05"), () -> {
            Zombie zombie = new Zombie();
            events.callEvent(new CreatureSpawnEvent(zombie, NATURAL));
            String before = zombie.getCustomName();
            server.getScheduler().tick();
            ItemStack chestplate = zombie.getEquipment().getChestplate();
            return before + " " + FascistZombie.isFascistZombie(zombie) + " " + zombie.getCustomName() + " " + zombie.isCustomNameVisible() + " "
                + zombie.getMaxHealth() + " " + zombie.getHealth() + " "
                + zombie.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).getBaseValue() + " "
                + zombie.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).getBaseValue() + " "
                + (chestplate == null ? null : show(chestplate)) + " " + zombie.getEquipment().getChestplateDropChance();
        });
    }

    @Test
    void otherSpawnsAndRemovedZombiesStayPlain() {
        Zombie spawned = new Zombie();
        Zombie removed = new Zombie();
        Villager villager = new Villager();
        // A removed entity reports isValid false; it must stay plain even though its spawn is
        // natural.
        removed.remove();
        for (int i = 0; i < 100; i++) {
            events.callEvent(new CreatureSpawnEvent(spawned, SPAWNER));
            events.callEvent(new CreatureSpawnEvent(removed, NATURAL));
            events.callEvent(new CreatureSpawnEvent(villager, NATURAL));
            server.getScheduler().tick();
        }
        assertEquals("null null false", spawned.getCustomName() + " " + removed.getCustomName() + " " + FascistZombie.isFascistZombie(villager));
    }

    @Test
    void fascistZombieDropsOneRewardAndOtherDeathsKeepTheirs() {
        // A fascist zombie's kelp is replaced by exactly one of three rewards and its experience
        // becomes 30, while a plain zombie keeps its drops and 5 experience.
        outcomes(Set.of("[" + OIL + "] 30", "[1 NETHER_STAR §cEssence of Communism] 30", "[2 IRON_INGOT] 30"), () -> death(fascistZombie()));
        assertEquals("[1 KELP] 5", death(new Zombie()));
    }

    @Test
    void placedPaintingTurnsCommunistOneTickLater() {
        outcomes(Set.of("null null []", "null communist [Nice Taste]"), () -> {
            Painting painting = new Painting();
            // The player is shared across tries, so old messages are cleared each time; otherwise
            // one earlier message would change every later string.
            player.getMessages().clear();
            events.callEvent(new HangingPlaceEvent(painting, player));
            String before = String.valueOf(painting.getArt());
            server.getScheduler().tick();
            return before + " " + (painting.getArt() == null ? null : "communist") + " " + player.getMessages();
        });
    }

    @Test
    void itemFramesUnplayeredAndRemovedPaintingsAreLeftAlone() {
        Painting unplayered = new Painting();
        Painting removed = new Painting();
        removed.remove();
        for (int i = 0; i < 100; i++) {
            events.callEvent(new HangingPlaceEvent(new ItemFrame(), player));
            events.callEvent(new HangingPlaceEvent(unplayered, null));
            events.callEvent(new HangingPlaceEvent(removed, player));
            server.getScheduler().tick();
        }
        assertEquals("[] null null", player.getMessages() + " " + unplayered.getArt() + " " + removed.getArt());
    }

    @Test
    void communismEnchantRaisesDamageOnFascistZombiesAndRewardsTheKill() {
        ItemStack sickle = CommunismItems.createSickle();
        player.getInventory().setItemInMainHand(sickle);
        Zombie zombie = fascistZombie();
        // The stub never lowers health on a hit, so every hit below is measured against these 30
        // points.
        zombie.setHealth(30);
        // Without the enchant, neither the player's 40 nor a zombie's own hit changes, and no
        // effect is given.
        assertEquals("40.0 40.0 []", hit(player, zombie, 40) + " " + hit(zombie, zombie, 40) + " " + effects());
        ItemMeta meta = sickle.getItemMeta();
        meta.getPersistentDataContainer().set(new NamespacedKey("communismplugin", "communism_enchant"), PersistentDataType.INTEGER, 2);
        sickle.setItemMeta(meta);
        // At level 2 a hit of 4 on a fascist zombie becomes 8, a plain zombie still takes 4, and
        // neither hit rewards the player.
        assertEquals("8.0 4.0 []", hit(player, zombie, 4) + " " + hit(player, new Zombie(), 4) + " " + effects());
        // This larger hit is the one that earns the kill rewards: Hero of the Village 0 and
        // Resistance 1, each for 1200 ticks.
        hit(player, zombie, 15);
        assertEquals("[HERO_OF_THE_VILLAGE 0 1200, RESISTANCE 1 1200]", effects());
    }

    @Test
    void publicCalls() {
        plugin.getEffectManager().applyVodkaEffects(player);
        // The second argument is the duration: 100 becomes the slowness effect's 100 ticks, next
        // to vodka's 4800.
        plugin.getEffectManager().applyOilEffect(player, 100);
        assertEquals("[SPEED 3 4800, STRENGTH 0 4800, NAUSEA 0 4800, SLOWNESS 2 100]", effects());

        List<ItemStack> items = List.of(CommunismItems.createSickle(), CommunismItems.createVodka(), CommunismItems.createOil(),
            CommunismItems.createEssenceOfCommunism());
        assertEquals("[1 GOLDEN_HOE §eGolden Sickle[§7A symbol of production.], 1 POTION §fVodka[§7A refreshing revolutionary drink.], "
            + OIL + "[§7Fuel for the state.], 1 NETHER_STAR §cEssence of Communism[§7Pure ideological power.]]",
            items.stream().map(item -> show(item) + item.getItemMeta().getLore()).toList().toString());
        ItemStack unnamed = new ItemStack(Material.POTION);
        ItemStack renamed = new ItemStack(Material.POTION);
        ItemMeta meta = renamed.getItemMeta();
        meta.setDisplayName("§fVodka");
        renamed.setItemMeta(meta);
        // A bare potion and one only renamed to the vodka name both fail hasTag, so the tag does
        // not come from the display name.
        assertEquals("[true, true, true, true, false, false, false]", List.of(CommunismItems.hasTag(items.get(0), "sickle"), CommunismItems.hasTag(items.get(1), "vodka"),
            CommunismItems.hasTag(items.get(2), "oil"), CommunismItems.hasTag(items.get(3), "essence_of_communism"), CommunismItems.hasTag(null, "vodka"),
            CommunismItems.hasTag(unnamed, "vodka"), CommunismItems.hasTag(renamed, "vodka")).toString());

        outcomes(Set.of("true", "false"), () -> String.valueOf(FascistZombie.shouldBecomeFascist()));
        Villager marx = new Villager();
        assertFalse(KarlMarxNPC.isKarlMarx(marx));
        marx.setCustomName("§4[Karl Marx]");
        assertTrue(KarlMarxNPC.isKarlMarx(marx));
        assertEquals("Workers of the world, unite!", KarlMarxNPC.getRandomQuote());
    }
}
