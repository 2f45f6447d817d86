/*
 * Turns merged configuration results into a stream, optionally with a save step, and converts
 * results into a key-to-value map. apply unpacks a pair of results and a boolean flag and passes
 * them to mergeConfigs. mergeConfigs logs the result tag and item count and wraps the results in a
 * single source. When the flag is true it chains a completable built from configSaver, the results
 * and the background scheduler. toConfigMap unwraps each item's typed value and keeps only items
 * whose value resolves.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Map;

public final class ConfigMapProvider implements ValueMapper {

	public final SchedulersModule schedulers;
	public final SpinData configSaver;

	public ConfigMapProvider(SchedulersModule schedulers, SpinData configSaver) {
		this.schedulers = schedulers;
		this.configSaver = configSaver;
	}

	public final SubscribableSource mergeConfigs(a24 pair) {
		en2.d(pair, "<destruct>");
		Object first = pair.a;
		en2.c(first, "component1(...)");
		RequestMessage results = (RequestMessage) first;
		boolean booleanValue = (Boolean) pair.b;
		StringBuilder sb = new StringBuilder();
		sb.append("Got merged configs ");
		sb.append(results.tag);
		sb.append(" of size [");
		Logger logger = Logger3.logger;
		String message = IntMessages.build(sb, results.items.length, ']');
		logger.debug("GrpcCofConfigurationMapProvider", message);
		AbstractStream single = AbstractStream.a(new unnamed.dr(results, 14));
		SchedulersModule schedulers = this.schedulers;
		SpinData configSaver = this.configSaver;
		// With the flag false, nothing is chained and the plain single is returned.
		if (booleanValue) {
			return single.a(AbstractCompletable.a(new unnamed.eu0(17, configSaver, results)).a(schedulers.backgroundScheduler));
		}
		return single;
	}

	public static final Map toConfigMap(RequestMessage results) {
		ItemMessage[] configResults = results.items;
		en2.c(configResults, "configResults");
		ArrayList l = new ArrayList();
		for (ItemMessage result : configResults) {
			a24 listItem = null;
			ConfigValue configValue = result.value;
			if (configValue != null) {
				// Only value cases 1 to 6 and 9 produce a value; any other case gives null, and
				// that item is left out of the map.
				Object value = switch (configValue.valueCase) {
					case 1 -> configValue.valueCase == 1 ? ((Integer) configValue.value).intValue() : 0;
					case 2 -> configValue.valueCase == 2 ? ((Long) configValue.value).longValue() : 0L;
					case 3 -> configValue.valueCase == 3 ? ((Float) configValue.value).floatValue() : 0.0f;
					case 4 -> configValue.valueCase == 4 ? ((Boolean) configValue.value).booleanValue() : false;
					case 5 -> configValue.valueCase == 5 ? (String) configValue.value : "";
					case 6 -> (configValue.valueCase == 6 ? (y4) configValue.value : null).e;
					case 9 -> configValue.valueCase == 9 ? ((Double) configValue.value).doubleValue() : 0.0;
					default -> null;
				};
				if (value != null) {
					listItem = new a24(result.key, value);
				}
			}
			// Items with a null value, or a case that produced nothing, are skipped rather than
			// mapped to null.
			if (listItem != null) {
				l.add(listItem);
			}
		}
		// When two or more items share a key, the later one wins, because toMap puts pairs in list
		// order; for example, items k=1 then k=2 give {k=2}.
		Map map = MapsKt.toMap(l);
		Logger3.logger.debug("GrpcCofConfigurationMapProvider", "Got configs map of size [" + map.size() + ']');
		return map;
	}

	public static final Unit saveConfig(
		SpinData saver,
		RequestMessage results
	) {
		saver.writeConfig(results);
		return Unit.INSTANCE;
	}

	@Override
	public final Object apply(Object obj) {
		return mergeConfigs((a24) obj);
	}
}
