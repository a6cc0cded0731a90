/*
 * Builds a YetAnotherConfigLib settings screen with three categories, general, bokeh and fisheye,
 * whose options read and write a mutable Values holder through getter and setter lambdas. The
 * caller fills Values from its own settings and passes a save callback that the library runs on
 * save, so the caller can copy the edited Values back. Option labels are translation keys formed
 * as camcord.config.option plus the option key, and each float option is a slider limited by its
 * own min, max and step.
 */
package com.cytevia.camcord.client;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.BooleanControllerBuilder;
import dev.isxander.yacl3.api.controller.FloatSliderControllerBuilder;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public final class CamcordConfigScreen {
	/**
	 * Only static factory methods are used, so no instances are created.
	 */
	private CamcordConfigScreen() {}

	/**
	 * The defaults passed to each option are what YACL resets to; they are independent of the
	 * starting numbers held in values.
	 */
	public static class_437 create(class_437 parent, Values values, Runnable save) {
		return YetAnotherConfigLib.createBuilder()
			.title(class_2561.method_43471("camcord.config.title"))
			.category(ConfigCategory.createBuilder()
				.name(class_2561.method_43471("camcord.config.category.general"))
				.option(booleanOption("enabled", false, () -> values.enabled, v -> values.enabled = v))
				.option(booleanOption("boarder", true, () -> values.boarder, v -> values.boarder = v))
				.build())
			.category(ConfigCategory.createBuilder()
				.name(class_2561.method_43471("camcord.config.category.bokeh"))
				.option(booleanOption("bokehEnabled", true, () -> values.bokehEnabled, v -> values.bokehEnabled = v))
				.option(floatOption("nearPlane", 1.0f, 0.0f, 1000.0f, 0.1f, () -> values.nearPlane, v -> values.nearPlane = v))
				.option(floatOption("farPlane", 100.0f, 0.0f, 10000.0f, 1.0f, () -> values.farPlane, v -> values.farPlane = v))
				.option(floatOption("blurAmount", 24.0f, 0.0f, 256.0f, 1.0f, () -> values.blurAmount, v -> values.blurAmount = v))
				.build())
			.category(ConfigCategory.createBuilder()
				.name(class_2561.method_43471("camcord.config.category.fisheye"))
				.option(booleanOption("fisheyeEnabled", true, () -> values.fisheyeEnabled, v -> values.fisheyeEnabled = v))
				.option(floatOption("fisheyeZoom", 2.0f, 0.0f, 16.0f, 0.05f, () -> values.fisheyeZoom, v -> values.fisheyeZoom = v))
				.option(floatOption("fisheyeScale", 0.4f, 0.0f, 16.0f, 0.05f, () -> values.fisheyeScale, v -> values.fisheyeScale = v))
				.option(floatOption("fisheyePinch", 1.75f, 0.0f, 16.0f, 0.05f, () -> values.fisheyePinch, v -> values.fisheyePinch = v))
				.build())
			.save(save)
			.build()
			.generateScreen(parent);
	}

	/**
	 * Binds a default, a getter and a setter to a toggle controller labelled by the translation
	 * key for key.
	 */
	private static Option<Boolean> booleanOption(String key, boolean defaultValue, Supplier<Boolean> getter, Consumer<Boolean> setter) {
		return Option.<Boolean>createBuilder()
			.name(class_2561.method_43471("camcord.config.option." + key))
			.binding(defaultValue, getter, setter)
			.controller(BooleanControllerBuilder::create)
			.build();
	}

	/**
	 * The slider is limited to min through max in step increments; for example, fisheyeZoom runs
	 * from 0 to 16 in steps of 0.05, which gives 321 positions.
	 */
	private static Option<Float> floatOption(String key, float defaultValue, float min, float max, float step, Supplier<Float> getter, Consumer<Float> setter) {
		return Option.<Float>createBuilder()
			.name(class_2561.method_43471("camcord.config.option." + key))
			.binding(defaultValue, getter, setter)
			.controller(option -> FloatSliderControllerBuilder.create(option).range(min, max).step(step))
			.build();
	}

	/**
	 * Plain mutable holder edited in place by the option setters; its fields are public so the
	 * lambdas in create can assign them directly.
	 */
	public static final class Values {
		public boolean enabled;
		public boolean boarder;
		public boolean fisheyeEnabled;
		public boolean bokehEnabled;
		public float fisheyeZoom;
		public float fisheyeScale;
		public float fisheyePinch;
		public float nearPlane;
		public float farPlane;
		public float blurAmount;

		/**
		 * The arguments are positional, in this order: enabled, boarder, fisheyeEnabled,
		 * bokehEnabled, fisheyeZoom, fisheyeScale, fisheyePinch, nearPlane, farPlane, blurAmount;
		 * callers must keep that order because seven of them share a type.
		 */
		public Values(boolean enabled, boolean boarder, boolean fisheyeEnabled, boolean bokehEnabled, float fisheyeZoom, float fisheyeScale, float fisheyePinch, float nearPlane, float farPlane, float blurAmount) {
			this.enabled = enabled;
			this.boarder = boarder;
			this.fisheyeEnabled = fisheyeEnabled;
			this.bokehEnabled = bokehEnabled;
			this.fisheyeZoom = fisheyeZoom;
			this.fisheyeScale = fisheyeScale;
			this.fisheyePinch = fisheyePinch;
			this.nearPlane = nearPlane;
			this.farPlane = farPlane;
			this.blurAmount = blurAmount;
		}
	}
}
