/*
 * Models one crash report as a tree of immutable-style value types: a top-level record of app,
 * device, SDK, network and user metadata plus an optional Session payload whose events carry
 * execution data (exception chains, threads, stack frames, exit info, native file payloads),
 * per-event device state and memory figures. Every type is created through its nested Builder,
 * whose implementation comes from a matching *Impl class, and the with* methods derive changed
 * copies by calling toBuilder2 or toBuilder and then build. The Firebase encoder annotations
 * decide what gets serialized: Encodable.Ignore hides a getter, and Encodable.Field renames one.
 * The shared UTF-8 charset links the session identifier string to its encoded byte form.
 */
package com.aliyun.emas.apm.crash.internal.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.firebase.encoders.annotations.Encodable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Root value type; each getter below is one report field, and the Builder at the end of the class
 * sets the same fields in the same shape.
 */
@AutoValue
@Encodable
public abstract class CrashAnalysisReport {

    /**
     * One shared Charset instance, used in both directions of the session identifier's
     * string-to-bytes conversion so that encoding and decoding always agree.
     */
    public static final Charset utf8Charset = Charset.forName("UTF-8");

    /**
     * Report-level kind, separate from Session.Event.getType, which is a free String.
     */
    public enum Type {
        INCOMPLETE,
        JAVA,
        NATIVE;

        /**
         * Builds a new array on each call, in declaration order INCOMPLETE, JAVA, NATIVE, so a
         * caller that changes the returned array affects no other caller.
         */
        public static Type[] allTypes() {
            return new Type[] {INCOMPLETE, JAVA, NATIVE};
        }
    }

    /**
     * Source-retention marker on the arch int of Device; it declares no constants and is discarded
     * at compile time, so nothing checks the value at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Architecture {
    }

    /**
     * Always yields JAVA whatever the report holds; Encodable.Ignore keeps this computed value out
     * of the encoded output.
     */
    @Encodable.Ignore
    public Type getType() {
        return Type.JAVA;
    }

    @NonNull
    public abstract String getEventId();

    /**
     * Boxed so that "not set" (null) stays distinct from zero; withTime fills this and
     * getClientTime together.
     */
    @Nullable
    public abstract Long getEventTime();

    @Nullable
    public abstract Long getClientTime();

    @NonNull
    public abstract String getPlatform();

    @NonNull
    public abstract String getSessionId();

    @NonNull
    public abstract App getApp();

    @NonNull
    public abstract Device getDevice();

    /**
     * Null for reports without a session; withEvents throws in that case, and withSessionEndFields
     * leaves the payload untouched.
     */
    @Nullable
    public abstract Session getPayload();

    @NonNull
    public abstract String getProtocolVersion();

    @NonNull
    public abstract String getUuid();

    @NonNull
    public abstract Sdk getSdk();

    @NonNull
    public abstract String getUtdid();

    /**
     * A primitive double, so a builder that never sets it cannot produce null here.
     */
    public abstract double getSampleRate();

    @Nullable
    public abstract Network getNetwork();

    @Nullable
    public abstract User getUser();

    /**
     * Copy-builder seeded with this report's fields; every with* method below starts from it and
     * changes only the fields it names.
     */
    public abstract Builder toBuilder2();

    /**
     * Session payload of the report; inside this class the bare name Builder means
     * Session.Builder, not the report's Builder.
     */
    @AutoValue
    public abstract static class Session {

        @Nullable
        public abstract Long getEndedAt();

        @Nullable
        public abstract Log getLog();

        public abstract boolean isCrashed();

        @Nullable
        public abstract List<Event> getEvents();

          /**
           * The identifier is never encoded as a string; Encodable.Ignore hides it, and
           * getIdentifierUtf8Bytes supplies the bytes in its place.
           */
          @Encodable.Ignore
        @NonNull
        public abstract String getIdentifier();

        /**
         * Serialized under the name "identifier" as the UTF-8 bytes of getIdentifier, e.g. "ab"
         * becomes the two bytes 0x61 0x62; Builder.setIdentifierFromUtf8Bytes performs the reverse
         * conversion.
         */
        @Encodable.Field(name = "identifier")
        @NonNull
        public byte[] getIdentifierUtf8Bytes() {
            return getIdentifier().getBytes(getUtf8Charset());
        }

        public abstract long getStartedAt();

        /**
         * Copy-builder used by withLog2, withEvents2 and withEndedAndCrashed to derive changed
         * sessions.
         */
        public abstract Builder toBuilder();

        /**
         * Wraps the sorted log text that CrashAnalysisReport.withLog attaches to the session.
         */
        @AutoValue
        public abstract static class Log {

            @NonNull
            public abstract String getContent();

            @NonNull
            public static Builder builder() {
                // Returns a fresh builder from LogImpl; setContent must be called before build.
                return new LogImpl.LogBuilderImpl();
            }

            @AutoValue.Builder
            public abstract static class Builder {

                @NonNull
                public abstract Builder setContent(@NonNull String content);

                @NonNull
                public abstract Log build();
            }
        }

        /**
         * One entry in the session's event list; inside this class the bare names Device and
         * Builder resolve to Event.Device and Event.Builder, so getDevice here returns a different
         * type than the report's getDevice.
         */
        @AutoValue
        public abstract static class Event {

            /**
             * Raw bytes rather than a String, so no charset is applied to this field.
             */
            @Nullable
            public abstract byte[] getLogcat();

            @Nullable
            public abstract RolloutsState getRollouts();

            public abstract long getTimestamp();

            @NonNull
            public abstract String getType();

            @NonNull
            public abstract Application getApp();

            @NonNull
            public abstract Device getDevice();

            @Nullable
            public abstract Memory getMemory();

            /**
             * Copy-builder for changing single fields of an existing event.
             */
            @NonNull
            public abstract Builder toBuilder();

            @NonNull
            public static Builder builder() {
                return new EventImpl.EventBuilderImpl();
            }

            @AutoValue.Builder
            public abstract static class Builder {

                @NonNull
                public abstract Builder setLogcat(@Nullable byte[] logcat);

                @NonNull
                public abstract Builder setRollouts(@NonNull RolloutsState rolloutsState);

                @NonNull
                public abstract Builder setTimestamp(long timestamp);

                @NonNull
                public abstract Builder setType(@NonNull String type);

                @NonNull
                public abstract Builder setApp(@NonNull Application app);

                @NonNull
                public abstract Builder setDevice(@NonNull Device device);

                @NonNull
                public abstract Builder setMemory(@Nullable Memory memory);

                @NonNull
                public abstract Event build();
            }

            /**
             * Holds the list of rollout assignments attached to an event.
             */
            @AutoValue
            public abstract static class RolloutsState {

                /**
                 * Encoded under the shorter name "assignments" rather than the getter-derived
                 * name.
                 */
                @Encodable.Field(name = "assignments")
                @NonNull
                public abstract List<RolloutAssignment> getRolloutAssignments();

                @NonNull
                public static Builder builder() {
                    return new RolloutsStateImpl.RolloutsStateBuilderImpl();
                }

                @AutoValue.Builder
                public abstract static class Builder {

                    @NonNull
                    public abstract Builder setRolloutAssignments(@NonNull List<RolloutAssignment> rolloutAssignments);

                    @NonNull
                    public abstract RolloutsState build();
                }
            }

            /**
             * One assignment: a parameter key and value, a template version and the variant that
             * chose them.
             */
            @AutoValue
            public abstract static class RolloutAssignment {

                @NonNull
                public abstract String getParameterKey();

                @NonNull
                public abstract String getParameterValue();

                /**
                 * A primitive long, so the NonNull annotation adds nothing; the value cannot be
                 * null.
                 */
                @NonNull
                public abstract long getTemplateVersion();

                @NonNull
                public abstract RolloutVariant getRolloutVariant();

                @NonNull
                public static Builder builder() {
                    return new RolloutAssignmentImpl.RolloutAssignmentBuilderImpl();
                }

                @AutoValue.Builder
                public abstract static class Builder {

                    @NonNull
                    public abstract Builder setParameterKey(@NonNull String parameterKey);

                    @NonNull
                    public abstract Builder setParameterValue(@NonNull String parameterValue);

                    @NonNull
                    public abstract Builder setTemplateVersion(@NonNull long templateVersion);

                    @NonNull
                    public abstract Builder setRolloutVariant(@NonNull RolloutVariant rolloutVariant);

                    @NonNull
                    public abstract RolloutAssignment build();
                }

                /**
                 * Pair of rollout and variant ids nested in each assignment.
                 */
                @AutoValue
                public abstract static class RolloutVariant {

                    @NonNull
                    public abstract String getRolloutId();

                    @NonNull
                    public abstract String getVariantId();

                    public static Builder builder() {
                        return new RolloutVariantImpl.RolloutVariantBuilderImpl();
                    }

                    @AutoValue.Builder
                    public abstract static class Builder {

                        @NonNull
                        public abstract Builder setRolloutId(@NonNull String rolloutId);

                        @NonNull
                        public abstract Builder setVariantId(@NonNull String variantId);

                        @NonNull
                        public abstract RolloutVariant build();
                    }
                }
            }

            /**
             * Memory figures for an event, every one an int except getMemoryStat; units are
             * whatever the producer passes to the setters.
             */
            @AutoValue
            public abstract static class Memory {
                public abstract int getTotalPss();

                public abstract int getTotalSharedClean();

                public abstract int getTotalSharedDirty();

                public abstract int getTotalPrivateClean();

                public abstract int getTotalPrivateDirty();

                public abstract int getTotalSwappablePss();

                public abstract int getNativePss();

                public abstract int getNativeSharedDirty();

                public abstract int getNativePrivateDirty();

                public abstract int getDalvikPss();

                public abstract int getDalvikSharedDirty();

                public abstract int getDalvikPrivateDirty();

                public abstract int getOtherPss();

                public abstract int getOtherSharedDirty();

                public abstract int getOtherPrivateDirty();

                /**
                 * The only nullable field of Memory; all the int fields default to whatever the
                 * builder implementation supplies.
                 */
                @Nullable
                public abstract String getMemoryStat();

                @NonNull
                public static Builder builder() {
                    return new MemoryImpl.MemoryBuilderImpl();
                }

                @AutoValue.Builder
                public abstract static class Builder {

                    @NonNull
                    public abstract Builder setTotalPss(int totalPss);

                    @NonNull
                    public abstract Builder setTotalSharedClean(int totalSharedClean);

                    @NonNull
                    public abstract Builder setTotalSharedDirty(int totalSharedDirty);

                    @NonNull
                    public abstract Builder setTotalPrivateClean(int totalPrivateClean);

                    @NonNull
                    public abstract Builder setTotalPrivateDirty(int totalPrivateDirty);

                    @NonNull
                    public abstract Builder setTotalSwappablePss(int totalSwappablePss);

                    @NonNull
                    public abstract Builder setNativePss(int nativePss);

                    @NonNull
                    public abstract Builder setNativeSharedDirty(int nativeSharedDirty);

                    @NonNull
                    public abstract Builder setNativePrivateDirty(int nativePrivateDirty);

                    @NonNull
                    public abstract Builder setDalvikPss(int dalvikPss);

                    @NonNull
                    public abstract Builder setDalvikSharedDirty(int dalvikSharedDirty);

                    @NonNull
                    public abstract Builder setDalvikPrivateDirty(int dalvikPrivateDirty);

                    @NonNull
                    public abstract Builder setOtherPss(int otherPss);

                    @NonNull
                    public abstract Builder setOtherSharedDirty(int otherSharedDirty);

                    @NonNull
                    public abstract Builder setOtherPrivateDirty(int otherPrivateDirty);

                    @NonNull
                    public abstract Builder setMemoryStat(@Nullable String memoryStat);

                    @NonNull
                    public abstract Memory build();
                }
            }

            /**
             * Event-level device state, distinct from the report-level CrashAnalysisReport.Device,
             * which holds static hardware facts.
             */
            @AutoValue
            public abstract static class Device {

                /**
                 * Boxed Double, so an unknown battery level can be left null while the int,
                 * boolean and long fields stay primitives.
                 */
                @Nullable
                public abstract Double getBatteryLevel();

                public abstract int getBatteryVelocity();

                public abstract boolean isProximityOn();

                public abstract int getOrientation();

                public abstract long getRamUsed();

                public abstract long getDiskUsed();

                @NonNull
                public static Builder builder() {
                    return new EventDeviceImpl.EventDeviceBuilderImpl();
                }

                @AutoValue.Builder
                public abstract static class Builder {

                    @NonNull
                    public abstract Builder setBatteryLevel(Double batteryLevel);

                    @NonNull
                    public abstract Builder setBatteryVelocity(int batteryVelocity);

                    @NonNull
                    public abstract Builder setProximityOn(boolean proximityOn);

                    @NonNull
                    public abstract Builder setOrientation(int orientation);

                    @NonNull
                    public abstract Builder setRamUsed(long ramUsed);

                    @NonNull
                    public abstract Builder setDiskUsed(long diskUsed);

                    @NonNull
                    public abstract Device build();
                }
            }

            /**
             * Application state at the time of the event; it links to the execution data and to
             * the report-level Network and User types, which no nested class here shadows.
             */
            @AutoValue
            public abstract static class Application {

                @NonNull
                public abstract Execution getExecution();

                /**
                 * Internal keys and custom attributes share the CustomAttribute key/value type and
                 * are kept in separate lists.
                 */
                @Nullable
                public abstract List<CustomAttribute> getInternalKeys();

                @Nullable
                public abstract List<CustomAttribute> getCustomAttributes();

                public abstract int getUiOrientation();

                /**
                 * Boxed Boolean, so "unknown" (null) is separate from false.
                 */
                @Nullable
                public abstract Boolean getBackground();

                @NonNull
                public abstract Builder toBuilder();

                @Nullable
                public abstract Network getNetwork();

                @Nullable
                public abstract User getUser();

                /**
                 * Details of the current process are kept apart from the list of all app processes
                 * given by getAppProcessDetails.
                 */
                @Nullable
                public abstract ProcessDetails getCurrentProcessDetails();

                @Nullable
                public abstract List<ProcessDetails> getAppProcessDetails();

                @NonNull
                public static Builder builder() {
                    return new ApplicationImpl.ApplicationBuilderImpl();
                }

                @AutoValue.Builder
                public abstract static class Builder {

                    @NonNull
                    public abstract Builder setExecution(@NonNull Execution execution);

                    @NonNull
                    public abstract Builder setInternalKeys(@NonNull List<CustomAttribute> attributes);

                    @NonNull
                    public abstract Builder setCustomAttributes(@NonNull List<CustomAttribute> attributes);

                    @NonNull
                    public abstract Builder setUiOrientation(int uiOrientation);

                    @NonNull
                    public abstract Builder setBackground(@Nullable Boolean background);

                    @NonNull
                    public abstract Builder setNetwork(@NonNull Network network);

                    @NonNull
                    public abstract Builder setUser(@NonNull User user);

                    @NonNull
                    public abstract Application build();

                    @NonNull
                    public abstract Builder setCurrentProcessDetails(@Nullable ProcessDetails currentProcessDetails);

                    @NonNull
                    public abstract Builder setAppProcessDetails(@Nullable List<ProcessDetails> appProcessDetails);
                }

                /**
                 * Inside this class the names Exception and Thread mean the nested model types,
                 * shadowing java.lang.Exception and java.lang.Thread, so the platform types need
                 * their full names anywhere in this scope.
                 */
                @AutoValue
                public abstract static class Execution {

                    /**
                     * Refers to the top-level ApplicationExitInfo, which no nested class here
                     * shadows.
                     */
                    @Nullable
                    public abstract ApplicationExitInfo getAppExitInfo();

                    @Nullable
                    public abstract Exception getException();

                    /**
                     * Native payload as a set of named files with byte contents.
                     */
                    @Nullable
                    public abstract FilesPayload getNdkPayload();

                    @Nullable
                    public abstract List<Thread> getThreads();

                    @NonNull
                    public static Builder builder() {
                        return new ExecutionImpl.ExecutionBuilderImpl();
                    }

                    @AutoValue.Builder
                    public abstract static class Builder {

                        @NonNull
                        public abstract Builder setException(@NonNull Exception exception);

                        @NonNull
                        public abstract Builder setThreads(@NonNull List<Thread> threads);

                        /**
                         * This setter lacks the nullability annotations its siblings carry, so a
                         * null payload is not flagged at compile time.
                         */
                        public abstract Builder setNdkPayload(FilesPayload encodedPayload);

                        @NonNull
                        public abstract Builder setAppExitInfo(@Nullable ApplicationExitInfo info);

                        @NonNull
                        public abstract Execution build();
                    }

                    /**
                     * Model of a thrown exception; getCausedBy links to another instance of this
                     * same type, so a cause chain is a linked list that ends at null.
                     */
                    @AutoValue
                    public abstract static class Exception {

                        @NonNull
                        public abstract String getType();

                        @Nullable
                        public abstract String getReason();

                        @Nullable
                        public abstract Exception getCausedBy();

                        /**
                         * Frame type shared with Thread, so exception frames and thread frames
                         * have the same shape.
                         */
                        @Nullable
                        public abstract List<Thread.Frame> getFrames();

                        public abstract int getOverflowCount();

                        @NonNull
                        public static Builder builder() {
                            return new ExceptionImpl.ExceptionBuilderImpl();
                        }

                        @AutoValue.Builder
                        public abstract static class Builder {

                            @NonNull
                            public abstract Builder setType(@NonNull String type);

                            @NonNull
                            public abstract Builder setReason(@NonNull String reason);

                            @NonNull
                            public abstract Builder setFrames(@Nullable List<Thread.Frame> frames);

                            @NonNull
                            public abstract Builder setOverflowCount(int overflowCount);

                            @NonNull
                            public abstract Builder setCausedBy(@NonNull Exception causedBy);

                            @NonNull
                            public abstract Exception build();
                        }
                    }

                    /**
                     * Named thread with its own optional frame list and an importance int.
                     */
                    @AutoValue
                    public abstract static class Thread {

                        @NonNull
                        public abstract String getName();

                        @Nullable
                        public abstract List<Frame> getFrames();

                        public abstract int getImportance();

                        @NonNull
                        public static Builder builder() {
                            return new ThreadImpl.ThreadBuilderImpl();
                        }

                        @AutoValue.Builder
                        public abstract static class Builder {

                            @NonNull
                            public abstract Builder setName(@NonNull String name);

                            @NonNull
                            public abstract Builder setFrames(@Nullable List<Frame> frames);

                            @NonNull
                            public abstract Builder setImportance(int importance);

                            @NonNull
                            public abstract Thread build();
                        }

                        /**
                         * One stack frame; the symbol is required while the file name may be null.
                         */
                        @AutoValue
                        public abstract static class Frame {

                            @Nullable
                            public abstract String getFile();

                            @NonNull
                            public abstract String getSymbol();

                            /**
                             * Primitive longs, so a frame that was never given pc or offset values
                             * still has numeric fields.
                             */
                            public abstract long getPc();

                            public abstract long getOffset();

                            public abstract int getImportance();

                            @NonNull
                            public static Builder builder() {
                                return new FrameImpl.FrameBuilderImpl();
                            }

                            @AutoValue.Builder
                            public abstract static class Builder {

                                @NonNull
                                public abstract Builder setFile(@NonNull String file);

                                @NonNull
                                public abstract Builder setSymbol(@NonNull String symbol);

                                @NonNull
                                public abstract Builder setPc(long pc);

                                @NonNull
                                public abstract Builder setOffset(long offset);

                                @NonNull
                                public abstract Builder setImportance(int importance);

                                @NonNull
                                public abstract Frame build();
                            }
                        }
                    }
                }

                /**
                 * Process name, pid, importance and a default-process flag; its builder setters
                 * name the return type in full as ProcessDetails.Builder, which is the same type
                 * as the bare Builder here.
                 */
                @AutoValue
                public abstract static class ProcessDetails {

                    @NonNull
                    public abstract String getProcessName();

                    public abstract int getPid();

                    public abstract int getImportance();

                    public abstract boolean isDefaultProcess();

                    @NonNull
                    public static Builder builder() {
                        return new ProcessDetailsImpl.ProcessDetailsBuilderImpl();
                    }

                    @AutoValue.Builder
                    public abstract static class Builder {

                        @NonNull
                        public abstract ProcessDetails.Builder setProcessName(@NonNull String processName);

                        @NonNull
                        public abstract ProcessDetails.Builder setPid(int pid);

                        @NonNull
                        public abstract ProcessDetails.Builder setImportance(int importance);

                        @NonNull
                        public abstract ProcessDetails.Builder setDefaultProcess(boolean defaultProcess);

                        @NonNull
                        public abstract ProcessDetails build();
                    }
                }
            }
        }

        /**
         * Every new session starts with crashed set to false, so only withEndedAndCrashed or an
         * explicit setCrashed marks one as crashed.
         */
        @NonNull
        public static Builder builder() {
            return new SessionImpl.SessionBuilderImpl().setCrashed(false);
        }

        @AutoValue.Builder
        public abstract static class Builder {

            @NonNull
            public abstract Builder setStartedAt(long startedAt);

            @NonNull
            public abstract Builder setEndedAt(@NonNull Long endedAt);

            @NonNull
            public abstract Builder setLog(@NonNull Log log);

            @NonNull
            public abstract Builder setCrashed(boolean crashed);

            @NonNull
            public abstract Builder setIdentifier(@NonNull String string);

            @NonNull
            public abstract Builder setEvents(@NonNull List<Event> events);

            @NonNull
            public abstract Session build();

            /**
             * Inverse of getIdentifierUtf8Bytes: it decodes with the same shared UTF-8 charset, so
             * bytes 0x61 0x62 become "ab" again.
             */
            @NonNull
            public Builder setIdentifierFromUtf8Bytes(@NonNull byte[] bytes) {
                return setIdentifier(new String(bytes, getUtf8Charset()));
            }
        }

        /**
         * Changes only the log and copies every other field through toBuilder.
         */
        public Session withLog2(Log log) {
            return toBuilder().setLog(log).build();
        }

        /**
         * Replaces the whole event list; it does not append to the existing one.
         */
        public Session withEvents2(List<Event> events) {
            return toBuilder().setEvents(events).build();
        }

        /**
         * Sets the end time and the crash flag together in one rebuild; the report-level
         * withSessionEndFields calls this.
         */
        public Session withEndedAndCrashed(long endedAt, boolean isCrashed) {
            Session.Builder builder = toBuilder();
            // The long is autoboxed to the Long that setEndedAt takes, so a session closed here
            // always gets a non-null end time.
            builder.setEndedAt(endedAt);
            builder.setCrashed(isCrashed);
            return builder.build();
        }
    }

    /**
     * Carrier and access strings; withNetwork builds one when at least one of the two is
     * non-empty.
     */
    @AutoValue
    public abstract static class Network {

        @Nullable
        public abstract String getCarrier();

        @Nullable
        public abstract String getAccess();

        @NonNull
        public static Builder builder() {
            return new NetworkImpl.NetworkBuilderImpl();
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Network build();

            public abstract Builder setCarrier(@Nullable String carrier);

            public abstract Builder setAccess(@Nullable String access);
        }
    }

    /**
     * Id and nickname pair; withUser builds one when at least one of the two is non-empty.
     */
    @AutoValue
    public abstract static class User {

        @Nullable
        public abstract String getId();

        @Nullable
        public abstract String getNick();

        @NonNull
        public static Builder builder() {
            return new UserImpl.UserBuilderImpl();
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract User build();

            public abstract Builder setId(@Nullable String id);

            public abstract Builder setNick(@Nullable String nick);
        }
    }

    /**
     * Static device description at report level; getArch is an int tagged with the Architecture
     * marker rather than a String.
     */
    @AutoValue
    public abstract static class Device {

        @NonNull
        public abstract String getManufacturer();

        @NonNull
        public abstract String getModel();

        @NonNull
        public abstract String getModelClass();

        @NonNull
        public abstract String getBrand();

        @NonNull
        public abstract String getOs();

        @NonNull
        public abstract String getVersion();

        /**
         * NonNull on a primitive int has no effect; the arch value is always a plain number.
         */
        @NonNull
        public abstract @Architecture int getArch();

        @NonNull
        public abstract String getResolution();

        @NonNull
        public abstract String getLanguage();

        public abstract long getRam();

        public abstract long getDiskSpace();

        public abstract int getCores();

        public abstract boolean isJailbroken();

        public abstract boolean isSimulator();

        public abstract int getState();

        @NonNull
        public static Builder builder() {
            return new DeviceImpl.DeviceBuilderImpl();
        }

        @AutoValue.Builder
        public abstract static class Builder {
            @NonNull
            public abstract Device build();

            @NonNull
            public abstract Builder setManufacturer(@NonNull String manufacturer);

            @NonNull
            public abstract Builder setModel(@NonNull String model);

            @NonNull
            public abstract Builder setModelClass(@NonNull String modelClass);

            @NonNull
            public abstract Builder setBrand(@NonNull String brand);

            @NonNull
            public abstract Builder setOs(@NonNull String os);

            @NonNull
            public abstract Builder setVersion(@NonNull String version);

            @NonNull
            public abstract Builder setArch(@NonNull @Architecture int arch);

            @NonNull
            public abstract Builder setResolution(@NonNull String resolution);

            @NonNull
            public abstract Builder setLanguage(@NonNull String language);

            @NonNull
            public abstract Builder setRam(long ram);

            @NonNull
            public abstract Builder setDiskSpace(long diskSpace);

            @NonNull
            public abstract Builder setCores(int cores);

            @NonNull
            public abstract Builder setJailbroken(boolean jailbroken);

            @NonNull
            public abstract Builder setSimulator(boolean simulator);

            @NonNull
            public abstract Builder setState(int state);
        }
    }

    /**
     * Application identity; name, version and build are required, while channel and development
     * platform fields may be null.
     */
    @AutoValue
    public abstract static class App {

        @NonNull
        public abstract String getName();

        @NonNull
        public abstract String getVersion();

        @NonNull
        public abstract String getBuild();

        @Nullable
        public abstract String getChannel();

        @Nullable
        public abstract String getDevelopmentPlatform();

        @Nullable
        public abstract String getDevelopmentPlatformVersion();

        public abstract boolean getDebuggable();

        /**
         * Unlike most builder factories here it carries no NonNull annotation, but it still
         * returns a new AppImpl builder on each call.
         */
        public static Builder builder() {
            return new AppImpl.AppBuilderImpl();
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder setName(@NonNull String value);

            public abstract Builder setVersion(@NonNull String value);

            public abstract Builder setBuild(@NonNull String value);

            public abstract Builder setChannel(@Nullable String value);

            public abstract Builder setDevelopmentPlatform(@Nullable String value);

            public abstract Builder setDevelopmentPlatformVersion(@Nullable String value);

            public abstract Builder setDebuggable(boolean value);

            public abstract App build();
        }
    }

    /**
     * SDK name and version pair, both required.
     */
    @AutoValue
    public abstract static class Sdk {

        @NonNull
        public abstract String getName();

        @NonNull
        public abstract String getVersion();

        @NonNull
        public static Builder builder() {
            return new SdkImpl.SdkBuilderImpl();
        }

        @AutoValue.Builder
        public abstract static class Builder {
            @NonNull
            public abstract Builder setName(@NonNull String value);

            @NonNull
            public abstract Builder setVersion(@NonNull String value);

            @NonNull
            public abstract Sdk build();
        }
    }

    /**
     * Process-exit record; the NonNull marks on its int and long getters have no effect on
     * primitives.
     */
    @AutoValue
    public abstract static class ApplicationExitInfo {

        @NonNull
        public abstract int getPid();

        @NonNull
        public abstract String getProcessName();

        /** REASON_* */
        @NonNull
        public abstract int getReasonCode();

        @Nullable
        public abstract String getTraceFile();

        @NonNull
        public abstract long getTimestamp();

        @NonNull
        public abstract long getPss();

        @NonNull
        public abstract long getRss();

        @NonNull
        public abstract int getImportance();

        /**
         * Optional list linking each architecture and library name to a build id.
         */
        @Nullable
        public abstract List<BuildIdMappingForArch> getBuildIdMappingForArch();

        public static Builder builder() {
            return new ApplicationExitInfoImpl.ApplicationExitInfoBuilderImpl();
        }

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder setPid(@NonNull int pid);

            public abstract Builder setProcessName(@NonNull String processName);

            public abstract Builder setReasonCode(@NonNull int reasonCode);

            public abstract Builder setTraceFile(@Nullable String traceFile);

            public abstract Builder setTimestamp(@NonNull long timestamp);

            public abstract Builder setPss(@NonNull long pss);

            public abstract Builder setRss(@NonNull long rss);

            public abstract Builder setImportance(@NonNull int importance);

            public abstract Builder setBuildIdMappingForArch(
                    @Nullable List<BuildIdMappingForArch> buildIdMapping);

            public abstract ApplicationExitInfo build();
        }

        /**
         * One row of that mapping, with three required strings.
         */
        @AutoValue
        public abstract static class BuildIdMappingForArch {
            @NonNull public abstract String getArch();

            @NonNull public abstract String getLibraryName();

            @NonNull public abstract String getBuildId();

            public static Builder builder() {
                return new BuildIdMappingForArchImpl.BuildIdMappingForArchBuilderImpl();
            }

            @AutoValue.Builder
            public abstract static class Builder {
                public abstract Builder setArch(@NonNull String arch);

                public abstract Builder setLibraryName(@NonNull String library);

                public abstract Builder setBuildId(@NonNull String buildId);

                public abstract BuildIdMappingForArch build();
            }
        }
    }

    /**
     * Key/value pair used for both the internal keys and the custom attributes of Application.
     */
    @AutoValue
    public abstract static class CustomAttribute {

        @NonNull
        public abstract String getKey();

        @NonNull
        public abstract String getValue();

        @NonNull
        public static Builder builder() {
            return new CustomAttributeImpl.CustomAttributeBuilderImpl();
        }

        @AutoValue.Builder
        public abstract static class Builder {
            @NonNull
            public abstract Builder setKey(@NonNull String key);

            @NonNull
            public abstract Builder setValue(@NonNull String value);

            @NonNull
            public abstract CustomAttribute build();
        }
    }

    /**
     * A set of named byte files with an optional org id, carried in Execution as the native
     * payload.
     */
    @AutoValue
    public abstract static class FilesPayload {

        @Nullable
        public abstract String getOrgId();

        @NonNull
        public abstract List<File> getFiles();

        /**
         * One named file; the contents are raw bytes and the builder setters carry no nullability
         * annotations.
         */
        @AutoValue
        public abstract static class File {

            @NonNull
            public abstract byte[] getContents();

            @NonNull
            public abstract String getFilename();

            public static Builder builder() {
                return new FileImpl.FileBuilderImpl();
            }

            @AutoValue.Builder
            public abstract static class Builder {
                public abstract Builder setContents(byte[] contents);

                public abstract Builder setFilename(String filename);

                public abstract File build();
            }
        }

        public static Builder builder() {
            return new FilesPayloadImpl.FilesPayloadBuilderImpl();
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder setOrgId(String orgId);

            public abstract Builder setFiles(List<File> files);

            public abstract FilesPayload build();
        }
    }

    /**
     * Both longs are autoboxed into the nullable Long fields, so after this call neither time is
     * null; e.g. withTime(5, 7) yields eventTime 5 and clientTime 7.
     */
    @NonNull
    public CrashAnalysisReport withTime(
            long eventTime,
            long clientTime
    ) {
        return toBuilder2().setEventTime(eventTime).setClientTime(clientTime).build();
    }

    /**
     * Swaps in the event list by rebuilding the session through withEvents2; other fields of the
     * report are copied unchanged.
     */
    @NonNull
    public CrashAnalysisReport withEvents(@NonNull List<Session.Event> events) {
        // Events can only live inside a session, so a report without a payload is rejected instead
        // of having a session created for it.
        if (getPayload() == null) {
            throw new IllegalStateException("Reports without sessions cannot have events added to them.");
        }

        return toBuilder2().setPayload(getPayload().withEvents2(events)).build();
    }

    /**
     * TextUtils.isEmpty is true both for null and for "", and in either case the same instance is
     * returned; otherwise the text becomes a Log inside a rebuilt session.
     */
    @NonNull
    public CrashAnalysisReport withLog(@Nullable String sortedLog) {
        if (TextUtils.isEmpty(sortedLog)) {
            return this;
        }
        // The string is wrapped in a Log value before it goes into the session, because Session
        // stores a Log object rather than raw text.
        Session.Log log = Session.Log.builder().setContent(sortedLog).build();
        return toBuilder2().setPayload(getPayload().withLog2(log)).build();
    }

    /**
     * Returns this only when both values are empty; if just one is set, both are still passed on
     * as given, e.g. carrier "X" with access null gives Network(carrier "X", access null).
     */
    @NonNull
    public CrashAnalysisReport withNetwork(@Nullable String carrier, @Nullable String access) {
        if (TextUtils.isEmpty(carrier) && TextUtils.isEmpty(access)) {
            return this;
        }

        // Replaces any network already on the report with a newly built one instead of merging
        // with it.
        return toBuilder2().setNetwork(Network
                .builder()
                .setCarrier(carrier)
                .setAccess(access).build()).build();
    }

    /**
     * The report is always rebuilt, but the session end fields change only when a payload exists;
     * without a payload the result holds the same field values as before.
     */
    @NonNull
    public CrashAnalysisReport withSessionEndFields(
            long sessionEndTime,
            boolean isSessionCrash
    ) {
        final Builder builder = toBuilder2();

        // Read once into a local so that the null check and the use see the same value.
        Session session = getPayload();
        if (session != null) {
            builder.setPayload(session.withEndedAndCrashed(sessionEndTime, isSessionCrash));
        }
        return builder.build();
    }

    /**
     * Same rule as withNetwork: both id and nick must be empty (null or "") for this to be
     * returned unchanged.
     */
    @NonNull
    public CrashAnalysisReport withUser(@Nullable String userId, @Nullable String userNick) {
        // If only one value is present, the other is still stored as given, whether null or "".
        if (TextUtils.isEmpty(userId) && TextUtils.isEmpty(userNick)) {
            return this;
        }
        User user = User.builder()
                .setId(userId)
                .setNick(userNick).build();
        return toBuilder2().setUser(user).build();
    }


    /**
     * Static accessor for the shared charset, used by Session when converting the identifier in
     * both directions.
     */
    public static Charset getUtf8Charset() {
        return utf8Charset;
    }

    /**
     * Each call returns a new, separate builder from CrashAnalysisReportImpl.
     */
    @NonNull
    public static Builder builder() {
        return new CrashAnalysisReportImpl.ReportBuilderImpl();
    }

    /**
     * Report builder; inside the report's own methods the bare name Builder means this class,
     * which toBuilder2 also returns.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        @NonNull
        public abstract Builder setEventId(@NonNull String value);

        @NonNull
        public abstract Builder setEventTime(@Nullable Long value);

        @NonNull
        public abstract Builder setClientTime(@Nullable Long value);

        @NonNull
        public abstract Builder setPlatform(@NonNull String value);

        @NonNull
        public abstract Builder setSessionId(@NonNull String value);

        @NonNull
        public abstract Builder setApp(@NonNull App value);

        @NonNull
        public abstract Builder setDevice(@NonNull Device value);

        /**
         * Annotated NonNull, so clearing a payload means building without calling this setter, not
         * passing null to it.
         */
        @NonNull
        public abstract Builder setPayload(@NonNull Session value);

        @NonNull
        public abstract Builder setProtocolVersion(@NonNull String value);

        @NonNull
        public abstract Builder setUuid(@NonNull String value);

        @NonNull
        public abstract Builder setSdk(@NonNull Sdk value);

        @NonNull
        public abstract Builder setUtdid(@NonNull String value);

        @NonNull
        public abstract Builder setSampleRate(double value);

        @NonNull
        public abstract Builder setNetwork(@NonNull Network value);

        @NonNull
        public abstract Builder setUser(@NonNull User value);

        @NonNull
        public abstract CrashAnalysisReport build();
    }
}
