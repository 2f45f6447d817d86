/*
 * Declares a processor that accepts a user input source, plus the value types that source
 * delivers. connectInput hands the processor an Input, whose subscribeTo takes a consumer of User
 * values and returns a Closeable. A User holds an optional display name, birth date and Bitmoji,
 * and both value types compare, hash and print by their fields.
 */
package com.belrorix.camerakit;

import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringBuilders;

public interface UserProcessor extends Processor {
    Closeable connectInput(UserProcessor.Input input);

    public interface Input {
        Closeable subscribeTo(Consumer<UserProcessor.Input.User> consumer);

        public final class Bitmoji {
            private final String avatarId;


            public Bitmoji(String avatarId) {
                this.avatarId = avatarId;
            }


            public final String getAvatarId() {
                return this.avatarId;
            }


            public boolean equals(Object other) {
                boolean result;
                if (this == other) {
                    result = true;
                } else {
                    Class otherClass;
                    if (other != null) {
                        otherClass = other.getClass();
                    } else {
                        otherClass = null;
                    }

                    // Only the exact Bitmoji class matches, and ids are compared with
                    // Objects.equals, so two null ids count as equal.
                    if (otherClass == Bitmoji.class) {
                        UserProcessor.Input.Bitmoji that = (UserProcessor.Input.Bitmoji) other;
                        if (Objects.equals(this.avatarId, that.avatarId)) {
                            result = true;
                            return result;
                        }
                    }

                    result = false;
                }

                return result;
            }


            public int hashCode() {
                // Hashes the id alone, in line with equals, which also looks only at the id.
                return this.avatarId.hashCode();
            }


            public String toString() {
                // Builds the text from the prefix Bitmoji(avatarId=, then the id, then a closing
                // parenthesis.
                return StringBuilders.appendAndBuild(new StringBuilder("Bitmoji(avatarId="), this.avatarId, ')');
            }
        }

        public final class User {
            private final String displayName;
            private final Date birthDate;
            private final UserProcessor.Input.Bitmoji bitmoji;

            // Each set bit in the mask replaces the matching argument with null.
            public User(String displayName, Date birthDate, Bitmoji bitmoji, int mask, DefaultConstructorMarker defaultConstructorMarker) {
                // Bit 1 clears displayName, bit 2 clears birthDate and bit 4 clears bitmoji; e.g.
                // mask 5 keeps only birthDate, and mask 0 keeps all three arguments.
                this((mask & 1) != 0 ? null : displayName, (mask & 2) != 0 ? null : birthDate, (mask & 4) != 0 ? null : bitmoji);
            }

            public User() {
                // Mask 7 sets all three bits, so the empty User has every field null whatever is
                // passed here.
                this((String) null, (Date) null, (UserProcessor.Input.Bitmoji) null, 7, (DefaultConstructorMarker) null);
            }


            public User(String displayName, Date birthDate, UserProcessor.Input.Bitmoji bitmoji) {
                this.displayName = displayName;
                this.birthDate = birthDate;
                this.bitmoji = bitmoji;
            }


            public final String getDisplayName() {
                return this.displayName;
            }


            public final Date getBirthDate() {
                return this.birthDate;
            }


            public final UserProcessor.Input.Bitmoji getBitmoji() {
                return this.bitmoji;
            }


            public String toString() {
                // Null fields print as the word null through string concatenation.
                return "User(displayName=" + this.displayName + ", birthDate=" + this.birthDate + ", bitmoji=" + this.bitmoji + ")";
            }


            /**
             * Folds the three field hashes with factor 31, using 0 for any null field; e.g. name a
             * (97) with no date or bitmoji gives (97*31+0)*31+0 = 93217, and an empty User hashes
             * to 0.
             */
            public int hashCode() {
                String displayName = this.displayName;
                int fieldHash;
                if (displayName != null) {
                    fieldHash = displayName.hashCode();
                } else {
                    fieldHash = 0;
                }

                int result = fieldHash * 31;
                Date birthDate = this.birthDate;
                if (birthDate != null) {
                    fieldHash = birthDate.hashCode();
                } else {
                    fieldHash = 0;
                }

                result = (result + fieldHash) * 31;
                UserProcessor.Input.Bitmoji bitmoji = this.bitmoji;
                if (bitmoji != null) {
                    fieldHash = bitmoji.hashCode();
                } else {
                    fieldHash = 0;
                }

                return result + fieldHash;
            }


            public boolean equals(Object other) {
                boolean result;
                if (this == other) {
                    result = true;
                } else {
                    Class otherClass;
                    if (other != null) {
                        otherClass = other.getClass();
                    } else {
                        otherClass = null;
                    }

                    if (otherClass == User.class) {
                        UserProcessor.Input.User that = (UserProcessor.Input.User) other;
                        // Every field must match under Objects.equals, so nulls on both sides
                        // count as equal and the Bitmoji comparison uses its id-only equals.
                        if (Objects.equals(this.displayName, that.displayName) && Objects.equals(this.birthDate, that.birthDate) && Objects.equals(this.bitmoji, that.bitmoji)) {
                            result = true;
                            return result;
                        }
                    }

                    result = false;
                }

                return result;
            }
        }
    }
}
