/*
 * Collects per-index session data for one named entry: foreground and background bits, a maximum
 * duration in seconds, and timestamp lists in seconds. toProto turns this data into an EventProto.
 * applyUpdate merges one SessionUpdate into the bit sets and maps. The CLEAR_ON_UPDATE flag, read
 * from the owning session's component config for this name, decides whether timestamps can be
 * cleared and deduplicated. toProto copies everything into a new SessionProto nested in the
 * EventProto, with the timestamps sorted. The second constructor rebuilds state from stored maps
 * and starts disabled.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import collections.ArrayMap;
import app.core2.EventProto;
import app.core2.ProtoBuilder;
import app.core2.SessionProto;
import app.core2.TimestampListProto;
import app.core2.TimestampProto;
import app.core2.TraceFlags;

public final class SessionState {
    /**
     * Its component must be an AppMeasurementImpl, because applyUpdate casts it to read the
     * config.
     */
    public final Session session;
    public String name;
    /**
     * True after the name-only constructor and false after the restoring one. It is written into
     * the proto as it stands.
     */
    public boolean enabled;
    public BitSet foregroundFlags;
    public BitSet backgroundFlags;
    /**
     * Maps each index to the longest duration seen, in whole seconds.
     */
    public Map<Integer, Long> durationsSeconds;
    /**
     * Maps each index to a List<Long> of timestamps in seconds. The map is raw, so values are cast
     * when read.
     */
    public ArrayMap timestamps;
    /**
     * Null after the name-only constructor. When it is set, toProto copies it into the event.
     */
    public SessionProto sessionProto;

    public SessionState(Session session, String name) {
        this.session = session;
        this.name = name;
        this.enabled = true;
        this.foregroundFlags = new BitSet();
        this.backgroundFlags = new BitSet();
        this.durationsSeconds = new ArrayMap();
        this.timestamps = new ArrayMap();
    }

    /**
     * A null field in the update leaves the matching data untouched, so one update can change any
     * subset of bits, durations and timestamps.
     */
    public final void applyUpdate(SessionUpdate update) {
        int index = update.getIndex();

        Boolean background = update.background;
        if (background != null) {
            // The bit is set to the given value, so a false update clears a bit that was set
            // before.
            backgroundFlags.set(index, background.booleanValue());
        }

        Boolean foreground = update.foreground;
        if (foreground != null) {
            foregroundFlags.set(index, foreground.booleanValue());
        }

        if (update.duration != null) {
            Integer key = Integer.valueOf(index);
            Long existingDuration = durationsSeconds.get(key);
            // Integer division truncates, so 2999 ms becomes 2 s. Only a larger value replaces the
            // stored one, so the map keeps the maximum: with 5 stored, an update of 4000 ms gives
            // 4 and is ignored.
            long newDurationSeconds = update.duration / 1000L;
            if (existingDuration == null || newDurationSeconds > existingDuration) {
                durationsSeconds.put(key, newDurationSeconds);
            }
        }

        if (update.timestamp != null) {
            Integer key = Integer.valueOf(index);
            // The list is created and stored before any clearing, so a new index always ends up
            // holding at least this timestamp.
            List<Long> existingTimestamps = (List<Long>) timestamps.getOrDefault(key, null);
            if (existingTimestamps == null) {
                existingTimestamps = new ArrayList<Long>();
                timestamps.put(key, existingTimestamps);
            }

            // A reset clears the list whatever the config says. A clearing update clears it only
            // when CLEAR_ON_UPDATE is on for this name.
            if (update.isReset()) {
                existingTimestamps.clear();
            }

            TraceFlags.init();
            if (((AppMeasurementImpl) session.component).config.isEnabled(name, Constants.CLEAR_ON_UPDATE) && update.isClearing()) {
                existingTimestamps.clear();
            }

            TraceFlags.init();
            // With the flag on, timestamps are deduplicated by second: 1500 ms and 1999 ms both
            // give 1 and are stored once. With it off, every update appends, duplicates included.
            if (((AppMeasurementImpl) session.component).config.isEnabled(name, Constants.CLEAR_ON_UPDATE)) {
                Long timestampSeconds = update.timestamp / 1000L;
                if (!existingTimestamps.contains(timestampSeconds)) {
                    existingTimestamps.add(timestampSeconds);
                }
            } else {
                existingTimestamps.add(update.timestamp / 1000L);
            }
        }
    }

    /**
     * Builds the event in a fixed order: index, enabled flag, the optional stored SessionProto,
     * then a fresh SessionProto from the current data. The built check before each setter copies
     * the message if the builder was already built, so an earlier built message is not changed.
     */
    public final EventProto toProto(int sessionIndex) {
        ProtoBuilder eventProtoBuilder = EventProto.newBuilder();
        if (eventProtoBuilder.built) {
            eventProtoBuilder.copyOnWrite();
            eventProtoBuilder.built = false;
        }
        EventProto.setSessionIndex((EventProto) eventProtoBuilder.message, sessionIndex);

        if (eventProtoBuilder.built) {
            eventProtoBuilder.copyOnWrite();
            eventProtoBuilder.built = false;
        }
        EventProto.setEnabled((EventProto) eventProtoBuilder.message, this.enabled);

        SessionProto currentSessionProto = this.sessionProto;
        if (currentSessionProto != null) {
            if (eventProtoBuilder.built) {
                eventProtoBuilder.copyOnWrite();
                eventProtoBuilder.built = false;
            }
            EventProto.setSessionProto((EventProto) eventProtoBuilder.message, currentSessionProto);
        }

        ProtoBuilder sessionProtoBuilder = SessionProto.newBuilder();

        List<Long> foregroundFlagsList = BitSetConverter.toLongList(this.foregroundFlags);
        if (sessionProtoBuilder.built) {
            sessionProtoBuilder.copyOnWrite();
            sessionProtoBuilder.built = false;
        }
        SessionProto.setForegroundFlags((SessionProto) sessionProtoBuilder.message, foregroundFlagsList);

        List<Long> backgroundFlagsList = BitSetConverter.toLongList(this.backgroundFlags);
        if (sessionProtoBuilder.built) {
            sessionProtoBuilder.copyOnWrite();
            sessionProtoBuilder.built = false;
        }
        SessionProto.setBackgroundFlags((SessionProto) sessionProtoBuilder.message, backgroundFlagsList);

        ArrayList<TimestampProto> durationsList = null;
        // Entries with a null duration are skipped. If the whole map is null, setDurations is
        // never called.
        if (this.durationsSeconds != null) {
            durationsList = new ArrayList<TimestampProto>(this.durationsSeconds.size());
            Iterator<Integer> durationsIterator = this.durationsSeconds.keySet().iterator();
            while (durationsIterator.hasNext()) {
                Integer index = durationsIterator.next();
                Long duration = this.durationsSeconds.get(index);
                if (duration != null) {
                    ProtoBuilder timestampProtoBuilder = TimestampProto.newBuilder();
                    if (timestampProtoBuilder.built) {
                        timestampProtoBuilder.copyOnWrite();
                        timestampProtoBuilder.built = false;
                    }
                    TimestampProto.setKey((TimestampProto) timestampProtoBuilder.message, index.intValue());

                    if (timestampProtoBuilder.built) {
                        timestampProtoBuilder.copyOnWrite();
                        timestampProtoBuilder.built = false;
                    }
                    TimestampProto.setValue((TimestampProto) timestampProtoBuilder.message, duration.longValue());
                    durationsList.add((TimestampProto) timestampProtoBuilder.build());
                }
            }
        }

        if (durationsList != null) {
            if (sessionProtoBuilder.built) {
                sessionProtoBuilder.copyOnWrite();
                sessionProtoBuilder.built = false;
            }
            SessionProto.setDurations((SessionProto) sessionProtoBuilder.message, durationsList);
        }

        Object timestampProtosList;
        // A null map gives an empty list. Otherwise each index gets one TimestampListProto; if its
        // list is null, that proto carries only the index.
        if (this.timestamps == null) {
            timestampProtosList = Collections.emptyList();
        } else {
            ArrayList<TimestampListProto> temp = new ArrayList(this.timestamps.size);
            Iterator<Integer> tsIterator = timestamps.keySet().iterator();
            while (tsIterator.hasNext()) {
                Integer index = tsIterator.next();
                ProtoBuilder timestampListProtoBuilder = TimestampListProto.newBuilder();
                if (timestampListProtoBuilder.built) {
                    timestampListProtoBuilder.copyOnWrite();
                    timestampListProtoBuilder.built = false;
                }
                TimestampListProto.setSessionIndex((TimestampListProto) timestampListProtoBuilder.message, index.intValue());

                List<Long> timestampValues = (List<Long>) this.timestamps.getOrDefault(index, null);
                if (timestampValues != null) {
                    // The stored list is sorted in place, so the state itself is left ordered
                    // after this call.
                    Collections.sort(timestampValues);

                    if (timestampListProtoBuilder.built) {
                        timestampListProtoBuilder.copyOnWrite();
                        timestampListProtoBuilder.built = false;
                    }
                    TimestampListProto.addAllTimestamps((TimestampListProto) timestampListProtoBuilder.message, timestampValues);
                }

                temp.add((TimestampListProto) timestampListProtoBuilder.build());
            }
            timestampProtosList = temp;
        }

        if (sessionProtoBuilder.built) {
            sessionProtoBuilder.copyOnWrite();
            sessionProtoBuilder.built = false;
        }
        SessionProto.setTimestamps((SessionProto) sessionProtoBuilder.message, (List) timestampProtosList);

        SessionProto sessionProto = (SessionProto) sessionProtoBuilder.build();

        if (eventProtoBuilder.built) {
            eventProtoBuilder.copyOnWrite();
            eventProtoBuilder.built = false;
        }
        EventProto.setSession((EventProto) eventProtoBuilder.message, sessionProto);

        return (EventProto) eventProtoBuilder.build();
    }

    /**
     * Restores state from stored maps. The bit sets and the durations map are kept by reference.
     * Each single timestamp value is wrapped in a new one-element list, for example {3: 42L}
     * becomes {3: [42]}, so later applyUpdate calls can add to it.
     */
    public SessionState(Session session, String name, SessionProto sessionProto,
                        BitSet foregroundFlags, BitSet backgroundFlags,
                        Map durationsSeconds, Map timestamps) {
        this.session = session;
        this.name = name;
        this.foregroundFlags = foregroundFlags;
        this.backgroundFlags = backgroundFlags;
        this.durationsSeconds = durationsSeconds;
        this.timestamps = new ArrayMap();

        Iterator iterator = timestamps.keySet().iterator();
        while (iterator.hasNext()) {
            Object timestamp = iterator.next();
            ArrayList<Long> timestampList = new ArrayList<Long>();
            timestampList.add((Long) timestamps.get(timestamp));
            this.timestamps.put(timestamp, timestampList);
        }

        // Restored state starts disabled, unlike new state, and toProto writes this flag into the
        // event.
        this.enabled = false;
        this.sessionProto = sessionProto;
    }
}
