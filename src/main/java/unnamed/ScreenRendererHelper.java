package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import com.fennoro.datingapp.LiveStreamActivity;
import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.AppLanguage;
import com.fennoro.datingapp.data.AudioPartyHostSeatAction;
import com.fennoro.datingapp.data.AudioPartySeat;
import com.fennoro.datingapp.data.AudioPartyStreamKt;
import com.fennoro.datingapp.data.AudioPartyStreamState;
import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.Message;
import com.fennoro.datingapp.data.UserProfile;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * MainActivity's signed-in screen, the dashboard, with its tabs (discover, live, chats, me) and
 * the profile sheet and chat it opens; and the dialogs drawn over it (see ScreenRendererDialogs).
 */
public final class ScreenRendererHelper {
    static final int DISCOVER = 0;
    static final int LIVE = 1;
    static final int CHATS = 2;
    static final int ME = 3;

    private ScreenRendererHelper() {
    }

    /**
     * The dashboard. {@code onGoLive} opens the go-live dialog, {@code onFaceRequest} asks for face
     * verification before a purpose, {@code onOpenProfile} the own profile, {@code onBattles} the
     * game battles, {@code onOpenStore} the diamond store, {@code onPrices} the call prices,
     * {@code onCameraPermission} asks for the camera, {@code onMediaPermissions} for the call
     * permissions (true: audio only), {@code onThemeMode} cycles the theme and {@code onLanguage}
     * sets the app language.
     */
    public static void dashboard(DatingViewModel viewModel, DatingUiState state, Function0 onGoLive,
            Function1 onFaceRequest, Function0 onOpenProfile, Function0 onBattles, Function0 onOpenStore,
            Function0 onPrices, Function0 onCameraPermission, boolean cameraGranted, Function1 onMediaPermissions,
            Function0 onThemeMode, Function1 onLanguage, Composer composer, int changed) {
        // The tab starts at the one the state names (discover when it names none of the four).
        int startTab = state.selectedTab >= DISCOVER && state.selectedTab <= ME ? state.selectedTab : DISCOVER;
        MutableState tab = ScreenKit.remembered(composer, startTab);
        MutableState sheetProfile = ScreenKit.remembered(composer, null);
        MutableState chatPartner = ScreenKit.remembered(composer, null);
        MutableState draft = ScreenKit.remembered(composer, "");
        ScreenKit.column(composer, androidx.compose.foundation.layout.d.e(Modifier.Companion), 0f,
                Alignment.Companion.getStart(), c -> {
                    ScreenKit.row(c, androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.g(
                            Modifier.Companion), 8f, 4f), 4f, Alignment.Companion.getCenterVertically(), row -> {
                                tabButton(row, viewModel, tab, DISCOVER, R.string.tab_discover);
                                tabButton(row, viewModel, tab, LIVE, R.string.tab_live);
                                tabButton(row, viewModel, tab, CHATS, R.string.tab_chats);
                                tabButton(row, viewModel, tab, ME, R.string.tab_me);
                            });
                    UserProfile opened = (UserProfile) sheetProfile.getValue();
                    UserProfile partner = (UserProfile) chatPartner.getValue();
                    // Each screen below runs in its own group, so what one remembers is not handed
                    // to another when the screen changes.
                    int screenKey = partner != null ? -2 : opened != null ? -1 : (Integer) tab.getValue();
                    c.startReplaceGroup(-1197549000 + screenKey);
                    if (partner != null) {
                        chat(c, viewModel, state, partner, draft, () -> {
                            chatPartner.setValue(null);
                            return Unit.INSTANCE;
                        });
                    } else if (opened != null) {
                        profileSheet(c, viewModel, state, opened, () -> {
                            sheetProfile.setValue(null);
                            return Unit.INSTANCE;
                        }, () -> {
                            sheetProfile.setValue(null);
                            chatPartner.setValue(opened);
                            // MainActivity's chat opener (ActivityCallbackLambda kinds 0/1): the chat's messages follow the store.
                            viewModel.beginChatFromProfile(opened.getId(), opened.getName());
                            return Unit.INSTANCE;
                        });
                    } else {
                        switch ((Integer) tab.getValue()) {
                            case LIVE:
                                live(c, viewModel, state, onGoLive, onBattles, onMediaPermissions);
                                break;
                            case CHATS:
                                chats(c, state, profile -> {
                                    chatPartner.setValue(profile);
                                    viewModel.beginChatFromProfile(((UserProfile) profile).getId(),
                                            ((UserProfile) profile).getName());
                                    return Unit.INSTANCE;
                                });
                                break;
                            case ME:
                                me(c, viewModel, state, onOpenProfile, onOpenStore, onPrices, onFaceRequest, onBattles,
                                        onCameraPermission, cameraGranted, onThemeMode, onLanguage);
                                break;
                            default:
                                discover(c, viewModel, state, profile -> {
                                    sheetProfile.setValue(profile);
                                    return Unit.INSTANCE;
                                });
                                break;
                        }
                    }
                    c.endReplaceGroup();
                });
    }

    private static void tabButton(Composer composer, DatingViewModel viewModel, MutableState tab, int index, int label) {
        String text = StringResources.stringResource(composer, label);
        Function0 select = () -> {
            tab.setValue(index);
            // Kept in the state too: the dashboard opens on it again after a screen over it (the profile editor).
            ActivityStateEdits.selectTab(viewModel, index);
            return Unit.INSTANCE;
        };
        if ((Integer) tab.getValue() == index) {
            ScreenKit.button(composer, text, select, Modifier.Companion, true);
        } else {
            ScreenKit.textButton(composer, text, select);
        }
    }

    static String describe(UserProfile profile) {
        StringBuilder text = new StringBuilder(profile.getName());
        if (profile.getAge() > 0) {
            text.append(", ").append(profile.getAge());
        }
        if (profile.getCity() != null && !profile.getCity().isEmpty()) {
            text.append(" · ").append(profile.getCity());
        }
        if (profile.isOnline()) {
            text.append(" · ●");
        }
        return text.toString();
    }

    /**
     * Discover: the profiles as the first commit's profile cards (UserProfileCard: photo or initial,
     * frame, live or online status, badge, name, age and city, Like and video call), two a row; a
     * tap on a card opens its profile sheet. Like is the view model's like, the video button places
     * a video call; for a guest both show a notice to sign in instead.
     */
    static void discover(Composer composer, DatingViewModel viewModel, DatingUiState state, Function1 onOpen) {
        List<UserProfile> profiles = !state.discoverProfiles.isEmpty() ? state.discoverProfiles : state.profiles;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object held = composer.rememberedValue();
        CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) (held == Composer.Companion.getEmpty()
                ? ErrorLogger2.createScopeHolder(SnapshotLock.effectContext(composer), composer) : held))
                .getCoroutineScope();
        // The online dot's alpha stays full (an endless pulse animation keeps the Robolectric host's
        // main looper from ever going idle).
        State pulse = ScreenKit.remembered(composer, 1f);
        UserProfile self = state.getCurrentUser();
        boolean guest = state.isGuest || self != null && self.isGuest();
        Thunk signIn = () -> {
            Toast.makeText(context, R.string.discover_guest_sign_in, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        };
        ScreenKit.screen(composer, c -> {
            ScreenKit.text(c, StringResources.stringResource(c, R.string.tab_discover), ScreenKit.TITLE);
            if (profiles.isEmpty()) {
                ScreenKit.text(c, StringResources.stringResource(c, R.string.discover_empty), ScreenKit.BODY);
            }
            for (int i = 0; i < profiles.size(); i += 2) {
                List<UserProfile> pair = profiles.subList(i, Math.min(i + 2, profiles.size()));
                ScreenKit.row(c, androidx.compose.foundation.layout.d.g(Modifier.Companion), 10f,
                        Alignment.Companion.getTop(), row -> {
                            for (UserProfile profile : pair) {
                                row.startMovableGroup(-1351431340, profile.getId());
                                Thunk like = () -> {
                                    viewModel.toggleSelection(profile);
                                    return Unit.INSTANCE;
                                };
                                Thunk videoCall = () -> {
                                    viewModel.initiateCall(profile.getId(), true);
                                    return Unit.INSTANCE;
                                };
                                Modifier card = androidx.compose.foundation.a.f(androidx.compose.ui.draw.ClipKt.clip(
                                        androidx.compose.foundation.layout.a.f(RowScopeInstance.INSTANCE.weight(
                                                Modifier.Companion, 1f, true), 0.72f), Shapes.rounded(20f)), true, null,
                                        () -> onOpen.invoke(profile), 0);
                                // The first commit's card body, in a remembered composable lambda of its own.
                                androidx.compose.foundation.layout.BoxKt.Box(card, Alignment.Companion.getTopStart(), false,
                                        (Function3) ComposableLambdas.rememberLambda(-1160361306, new UserProfileCard(profile, context,
                                                pulse, state.likedProfileIds.contains(profile.getId()), pressScale(row),
                                                guest, signIn, scope, like, pressScale(row), videoCall), row), row, 0, 0);
                                row.endMovableGroup();
                            }
                            if (pair.size() == 1) {
                                SpacerComposable.spacer(row, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true));
                            }
                        });
            }
        });
    }

    /** A card button's press scale (1 at rest), remembered. */
    private static Animatable pressScale(Composer composer) {
        Object held = composer.rememberedValue();
        if (held == Composer.Companion.getEmpty()) {
            held = AnimatableKt.Animatable(1f, 0.01f);
            composer.updateRememberedValue(held);
        }
        return (Animatable) held;
    }

    /**
     * The profile sheet of another user: its follower count with the audio and video calls (and
     * Watch while it is live) over the first commit's profile card (ProfileScreenContent2: follow,
     * message, gift, like, pass, report and block). The card shows the state's copy of the profile,
     * so a follow counts at once; its close, report, block and message close the sheet.
     */
    static void profileSheet(Composer composer, DatingViewModel viewModel, DatingUiState state, UserProfile profile,
            Function0 onClose, Function0 onMessage) {
        NavigationComposables.backHandler(true, onClose, composer, 0, 0);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        UserProfile shown = profile;
        for (UserProfile known : state.profiles) {
            if (known.getId().equals(profile.getId())) {
                shown = known;
            }
        }
        MutableState open = ScreenKit.remembered(composer, Boolean.TRUE);
        MutableState blockShown = ScreenKit.remembered(composer, Boolean.FALSE);
        MutableState reportShown = ScreenKit.remembered(composer, Boolean.FALSE);
        boolean closing = Boolean.FALSE.equals(open.getValue());
        EffectsKt.SideEffect(() -> {
            if (closing) {
                onClose.invoke();
            }
            return Unit.INSTANCE;
        }, composer, 0);
        String me = state.getCurrentUser() != null ? state.getCurrentUser().getId() : "";
        ProfileScreenContent2 card = new ProfileScreenContent2(false, state, shown, onClose::invoke, true, true,
                liked -> {
                    viewModel.toggleSelection((UserProfile) liked);
                    return Unit.INSTANCE;
                }, passed -> onClose.invoke(), reported -> {
                    LiveStreamCoroutineKt.reportUserFromProfile(viewModel, me, ((UserProfile) reported).getId(), "");
                    return Unit.INSTANCE;
                }, blocked -> {
                    DatingViewModelCoroutine3Kt.blockFromProfile(viewModel, ((UserProfile) blocked).getId());
                    return Unit.INSTANCE;
                }, null, onMessage::invoke, partner -> Unit.INSTANCE, onClose::invoke, (sent, gift, quantity) -> {
                    viewModel.sendGiftToUser((Gift) gift, ((UserProfile) sent).getId(), (Integer) quantity, null);
                    return Unit.INSTANCE;
                }, null, null, shared -> Unit.INSTANCE, context, (followed, follow) -> {
                    viewModel.toggleFollow((UserProfile) followed);
                    return Unit.INSTANCE;
                }, open, blockShown, reportShown, 0);
        UserProfile sheet = shown;
        ScreenKit.column(composer, androidx.compose.foundation.layout.d.e(Modifier.Companion), 0f,
                Alignment.Companion.getStart(), c -> {
                    ScreenKit.row(c, androidx.compose.foundation.layout.a.n(Modifier.Companion, 16f, 4f), 8f,
                            Alignment.Companion.getCenterVertically(), row -> {
                                ScreenKit.text(row, StringResources.stringResource(row, R.string.profile_followers) + " "
                                        + sheet.getFollowerIds().size(), ScreenKit.LABEL);
                                ScreenKit.outlinedButton(row, StringResources.stringResource(row,
                                        R.string.profile_audio_call), () -> {
                                            viewModel.initiateCall(sheet.getId(), false);
                                            return Unit.INSTANCE;
                                        }, Modifier.Companion);
                                ScreenKit.outlinedButton(row, StringResources.stringResource(row,
                                        R.string.profile_video_call), () -> {
                                            viewModel.initiateCall(sheet.getId(), true);
                                            return Unit.INSTANCE;
                                        }, Modifier.Companion);
                            });
                    if (sheet.isLive()) {
                        ScreenKit.button(c, StringResources.stringResource(c, R.string.live_watch), () -> {
                            viewModel.openLive(sheet, false);
                            return Unit.INSTANCE;
                        }, Modifier.Companion, true);
                    }
                    card.invoke(c, 0);
                });
    }

    static void live(Composer composer, DatingViewModel viewModel, DatingUiState state, Function0 onGoLive,
            Function0 onBattles, Function1 onMediaPermissions) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        ScreenKit.screen(composer, c -> {
            ScreenKit.text(c, StringResources.stringResource(c, R.string.tab_live), ScreenKit.TITLE);
            ScreenKit.row(c, Modifier.Companion, 8f, Alignment.Companion.getCenterVertically(), row -> {
                // A video live: the host goes live and enters its own room (LiveStreamActivity).
                ScreenKit.button(row, StringResources.stringResource(row, R.string.go_live_confirm), () -> {
                    onMediaPermissions.invoke(Boolean.FALSE);
                    viewModel.goLive(false);
                    // The room opens only on going live (the same button ends a live still running).
                    if (FirebaseAuth.getInstance().getCurrentUser() != null && viewModel.stateFlow.getValue().isLive) {
                        openLiveRoom(context, FirebaseAuth.getInstance().getCurrentUser().getUid(), true);
                    }
                    return Unit.INSTANCE;
                }, Modifier.Companion, true);
                ScreenKit.outlinedButton(row, StringResources.stringResource(row, R.string.live_go_live_audio_party), () -> {
                    onMediaPermissions.invoke(Boolean.TRUE);
                    viewModel.goLive(true);
                    return Unit.INSTANCE;
                }, Modifier.Companion);
            });
            ScreenKit.row(c, Modifier.Companion, 8f, Alignment.Companion.getCenterVertically(), row -> {
                ScreenKit.outlinedButton(row, StringResources.stringResource(row, R.string.live_random_pk), () -> {
                    viewModel.startRandomPk(300);
                    return Unit.INSTANCE;
                }, Modifier.Companion);
                ScreenKit.outlinedButton(row, StringResources.stringResource(row, R.string.battle_list_title), onBattles,
                        Modifier.Companion);
            });
            UserProfile watched = state.watchingLivePartner;
            if (watched != null && state.isLiveAudioStream) {
                audioPartyStage(c, viewModel, state.audioPartyStream, watched);
            }
            UserProfile self = state.getCurrentUser();
            if (self != null && state.isLive && state.isAudioPartyLive) {
                // The host's own stage (the first commit's): a seat's tap opens the host's seat dialog,
                // whose actions go to HostSeatActionHandler; the other callbacks keep the stage's defaults.
                Function1 none = value -> Unit.INSTANCE;
                AudioPartyStageUi.stageScreen(state.audioPartySeatCount, state.audioPartyStream, self.getId(), self.getId(), true,
                        self.getName(), self.getPhotoUrl(), "", self.getLevel(), self.isVerified(), none, null, null,
                        action -> {
                            AudioPartySeatEdits.hostSeatAction(viewModel, self.getId(), (AudioPartyHostSeatAction) action);
                            return Unit.INSTANCE;
                        }, null, null, none, Modifier.Companion, c, 0, 0, 0x4000 | 0x8000 | 0x20000 | 0x40000);
            }
            if (state.liveUsers.isEmpty()) {
                ScreenKit.text(c, StringResources.stringResource(c, R.string.live_empty), ScreenKit.BODY);
            }
            for (UserProfile host : state.liveUsers) {
                ScreenKit.card(c, androidx.compose.foundation.layout.d.g(Modifier.Companion), () -> {
                    // Watching a live also enters its room: its chat, stream document and stage are followed.
                    viewModel.openLive(host, false);
                    viewModel.joinRoom(host.getId());
                    if (!host.getLiveStreamAudioOnly()) {
                        openLiveRoom(context, host.getId(), false);
                    }
                    return Unit.INSTANCE;
                }, inner -> {
                    // The first commit's live preview: the host's picture (or initial), the LIVE badge and "Tap to watch".
                    androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.ui.draw.ClipKt.clip(
                            androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.g(Modifier.Companion),
                                    180f), Shapes.rounded(12f)), Alignment.Companion.getTopStart(), false,
                            new LiveVideoContent("", host.getLiveStreamId(), host.getLiveStreamAudioOnly(), null, context,
                                    null, null, host.getPhotoUrl(), host), inner, 0, 0);
                    ScreenKit.text(inner, "🔴 " + describe(host) + (host.getLiveStreamAudioOnly() ? " 🎙" : ""),
                            ScreenKit.BODY);
                });
            }
        });
    }

    /** Opens the live room of the stream roomId (the host's uid) in LiveStreamActivity, as its host or a viewer. */
    static void openLiveRoom(Context context, String roomId, boolean host) {
        context.startActivity(new Intent(context, LiveStreamActivity.class)
                .putExtra(LiveStreamActivity.EXTRA_ROOM_ID, roomId)
                .putExtra(LiveStreamActivity.EXTRA_IS_STREAMER, host));
    }

    /** The guest seats of the audio party being watched: who sits on each, or a button to take it. */
    static void audioPartyStage(Composer c, DatingViewModel viewModel, AudioPartyStreamState stage, UserProfile host) {
        ScreenKit.text(c, "🎙 " + describe(host), ScreenKit.TITLE);
        for (int index : AudioPartyStreamKt.guestSeatIndexRange(stage)) {
            AudioPartySeat seat = index < stage.getSeats().size() ? stage.getSeats().get(index) : null;
            if (seat != null && seat.getUserId() != null) {
                ScreenKit.text(c, StringResources.stringResource(c, R.string.live_audio_party_seat) + " " + index + " · "
                        + seat.getDisplayName(), ScreenKit.BODY);
            } else {
                ScreenKit.outlinedButton(c, StringResources.stringResource(c, R.string.live_audio_party_take_seat) + " "
                        + index, () -> {
                            AudioPartySeatEdits.takeSeat(viewModel, host.getId(), index);
                            return Unit.INSTANCE;
                        }, Modifier.Companion);
            }
        }
    }

    static void chats(Composer composer, DatingUiState state, Function1 onOpen) {
        Map<String, List<Message>> conversations = state.messages;
        ScreenKit.screen(composer, c -> {
            ScreenKit.text(c, StringResources.stringResource(c, R.string.tab_chats), ScreenKit.TITLE);
            if (conversations.isEmpty()) {
                ScreenKit.text(c, StringResources.stringResource(c, R.string.chats_empty), ScreenKit.BODY);
            }
            for (Map.Entry<String, List<Message>> conversation : conversations.entrySet()) {
                String partnerId = conversation.getKey();
                UserProfile partner = state.profileCache.getOrDefault(partnerId, state.dmThreadProfiles.get(partnerId));
                List<Message> messages = conversation.getValue();
                String last = messages.isEmpty() ? "" : messages.get(messages.size() - 1).getText();
                UserProfile known = partner;
                if (known == null) {
                    for (UserProfile profile : state.profiles) {
                        if (profile.getId().equals(partnerId)) {
                            known = profile;
                        }
                    }
                }
                UserProfile shown = known;
                if (shown == null) {
                    ScreenKit.text(c, state.resolveDisplayName(partnerId) + ": " + last, ScreenKit.LABEL);
                    continue;
                }
                ScreenKit.card(c, androidx.compose.foundation.layout.d.g(Modifier.Companion), () -> onOpen.invoke(shown),
                        inner -> {
                            ScreenKit.text(inner, shown.getName(), ScreenKit.BODY, 0L, FontWeight.Companion.getBold());
                            ScreenKit.text(inner, last, ScreenKit.LABEL);
                        });
            }
        });
    }

    /** The chat with {@code partner}: its messages, a text input, and the cheapest gift to send. */
    static void chat(Composer composer, DatingViewModel viewModel, DatingUiState state, UserProfile partner,
            MutableState draft, Function0 onClose) {
        NavigationComposables.backHandler(true, onClose, composer, 0, 0);
        List<Message> messages = state.messages.getOrDefault(partner.getId(), java.util.Collections.emptyList());
        UserProfile self = state.getCurrentUser();
        ScreenKit.screen(composer, c -> {
            ScreenKit.text(c, partner.getName(), ScreenKit.TITLE);
            for (Message message : messages) {
                boolean mine = self != null && self.getId().equals(message.getSenderId());
                String text = "gift".equals(message.getType()) ? "🎁 " + message.getText() : message.getText();
                ScreenKit.text(c, (mine ? "› " : "‹ ") + text, ScreenKit.BODY);
            }
            ScreenKit.field(c, (String) draft.getValue(), value -> {
                draft.setValue(value);
                return Unit.INSTANCE;
            }, StringResources.stringResource(c, R.string.chat_hint), androidx.compose.foundation.layout.d.g(
                    Modifier.Companion));
            ScreenKit.row(c, Modifier.Companion, 8f, Alignment.Companion.getCenterVertically(), row -> {
                ScreenKit.button(row, StringResources.stringResource(row, R.string.call_send), () -> {
                    String text = ((String) draft.getValue()).trim();
                    if (!text.isEmpty()) {
                        viewModel.sendChatMessage(partner.getId(), text);
                        draft.setValue("");
                    }
                    return Unit.INSTANCE;
                }, Modifier.Companion, true);
                if (!state.gifts.isEmpty()) {
                    Gift gift = state.gifts.get(0);
                    ScreenKit.outlinedButton(row, "🎁 " + gift.getName(), () -> {
                        viewModel.sendChatGift(partner.getId(), gift);
                        return Unit.INSTANCE;
                    }, Modifier.Companion);
                }
                ScreenKit.textButton(row, StringResources.stringResource(row, R.string.action_close), onClose);
            });
        });
    }

    /**
     * The "Me" tab: the first commit's own-profile screen ({@link ProfileViews#renderProfileCard}), its
     * callbacks handed to the dashboard's (edit profile, theme, sign out, diamonds and Recharge to the
     * store, verification, game center to the battles, call prices, language). Beans Center, My
     * Rewards, Withdraw and the hosts' Exchange coins amount have no screen or work in the app (no
     * view-model, repository or store function for them), so a tap shows a Toast, as the app does
     * for actions it cannot carry out.
     */
    static void me(Composer composer, DatingViewModel viewModel, DatingUiState state, Function0 onOpenProfile, Function0 onOpenStore,
            Function0 onPrices, Function1 onFaceRequest, Function0 onBattles, Function0 onCameraPermission,
            boolean cameraGranted, Function0 onThemeMode, Function1 onLanguage) {
        Thunk signOut = () -> {
            FirebaseAuth.getInstance().signOut();
            viewModel.clearSessionState();
            return Unit.INSTANCE;
        };
        // The first commit's account deletion: users/<uid>, then the account, then the session.
        Thunk deleteAccount = () -> {
            LiveStreamCoroutineKt.deleteAccount(viewModel);
            return Unit.INSTANCE;
        };
        Thunk verify = () -> onFaceRequest.invoke(null);
        // The first-commit screen has no camera-permission row; the dashboard keeps its button above it.
        if (!cameraGranted) {
            ScreenKit.outlinedButton(composer, StringResources.stringResource(composer, R.string.me_camera_permission),
                    onCameraPermission, androidx.compose.foundation.layout.d.g(Modifier.Companion));
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // In a box: the screen's dialogs (the delete confirmation) come after its full-size root and are
        // drawn over it, not below it.
        ScreenKit.box(composer, androidx.compose.foundation.layout.d.e(Modifier.Companion), Alignment.Companion.getTopStart(),
                c -> ProfileViews.renderProfileCard(state, onOpenProfile::invoke, onThemeMode::invoke, deleteAccount, signOut,
                unavailable(context, "Beans Center"), onOpenStore::invoke, unavailable(context, "My Rewards"),
                unsupported("action dialog (nothing sets actionDialogVisible)"),
                unsupported("action dialog (nothing sets actionDialogVisible)"), onLanguage, count -> {
                    unavailable(context, "Exchange coins").invoke();
                    return Unit.INSTANCE;
                }, verify, onBattles::invoke, onPrices::invoke, onOpenStore::invoke, unavailable(context, "Withdraw"),
                blocked -> {
                    ActivityStateEdits.unblockFromProfile(viewModel, (String) blocked);
                    return Unit.INSTANCE;
                }, c, 0));
    }

    /** A tap on a control the app has no work for: a short Toast saying it is not available. */
    private static Thunk unavailable(Context context, String what) {
        return () -> {
            Toast.makeText(context, what + " is not available yet", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        };
    }

    private static Thunk unsupported(String what) {
        return () -> {
            throw new UnsupportedOperationException(what);
        };
    }

    /**
     * The host's call prices (coins a minute), audio and video, edited as text. Its Save is the
     * first commit's price dialog button (ScreenContentLambda's kind 17): it hands both prices to
     * {@code onSave}, a field that is not a number giving the default price (1000 audio, 1500
     * video); {@code onSave} closes the dialog. Cancel runs {@code onClose}.
     */
    public static void priceDialog(int audioPrice, int videoPrice, Function2 onSave, Function0 onClose,
            Composer composer, int changed) {
        MutableState audio = ScreenKit.remembered(composer, String.valueOf(audioPrice));
        MutableState video = ScreenKit.remembered(composer, String.valueOf(videoPrice));
        NavigationComposables.backHandler(true, onClose, composer, 0, 0);
        ScreenKit.layer(composer, 2300f, c -> {
            ScreenKit.text(c, StringResources.stringResource(c, R.string.call_prices_title), ScreenKit.TITLE);
            ScreenKit.field(c, (String) audio.getValue(), value -> {
                audio.setValue(value);
                return Unit.INSTANCE;
            }, StringResources.stringResource(c, R.string.call_price_audio), Modifier.Companion);
            ScreenKit.field(c, (String) video.getValue(), value -> {
                video.setValue(value);
                return Unit.INSTANCE;
            }, StringResources.stringResource(c, R.string.call_price_video), Modifier.Companion);
            ScreenKit.row(c, Modifier.Companion, 8f, Alignment.Companion.getCenterVertically(), row -> {
                ScreenKit.textButton(row, StringResources.stringResource(row, R.string.action_cancel), onClose);
                new ScreenContentLambda(onSave, audio, video, 17).invoke(row, 0);
            });
        });
    }

    public static void liveFlagDialog(Function0 onDismiss, Function0 onConfirm, Composer composer) {
        ScreenRendererDialogs.liveFlagDialog(onDismiss, onConfirm, composer);
    }

    public static void privateOfferDialog(Function0 onDismiss, Function0 onConfirm, Composer composer) {
        ScreenRendererDialogs.privateOfferDialog(onDismiss, onConfirm, composer);
    }

    public static void overlayPrompt(Modifier modifier, Function0 onLaunch, Function0 onDismiss, Composer composer) {
        ScreenRendererDialogs.overlayPrompt(modifier, onLaunch, onDismiss, composer);
    }
}
