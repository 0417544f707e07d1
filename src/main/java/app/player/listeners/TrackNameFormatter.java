/*
 * Builds a readable label for a media track from its format fields, taking every fixed word from
 * string resources. format first settles the track type, and when the MIME-based type is -1 it
 * infers the type from codecs, dimensions or channel data. It then assembles a video, audio or
 * other label from role, resolution, language, channel and bitrate parts. The helper methods
 * return an empty string when they have nothing to add, joinNonEmpty drops those parts, and an
 * all-empty result falls back to the unknown-track string.
 */
package app.player.listeners;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.media3.common.i_2;

import com.lanrinor.media.player.R;

import java.util.Locale;

import mime.MimeTypeUtil;
import util.SystemInfo;

public final class TrackNameFormatter implements ConversionListener {
    public final Resources resources;

    public TrackNameFormatter(Resources resources) {
        // Throws NullPointerException on null resources here at construction, instead of on the
        // first format call.
        resources.getClass();
        this.resources = resources;
    }

    @Override
    public final String format(i_2 format) {
        int trackType = MimeTypeUtil.getTrackType(format.G);
        int width = format.M;
        int channelCount = format.T;
        int height = format.L;
        String videoCodec = format.D;

        // The fallback order is a video codec, then an audio codec, then a known width or height
        // (video), then a known channel count or format.U (audio). If none applies, the type stays
        // -1 and only the language label is used.
        if (trackType == -1) {
            String audioCodec = null;
            String h264Codec = null;
            if (videoCodec != null) {
                String[] split;

                if (TextUtils.isEmpty(videoCodec)) {
                    split = new String[0];
                } else {
                    // Trims the string, then splits on commas with any surrounding spaces, e.g.
                    // "x, y ,z" gives ["x", "y", "z"].
                    split = videoCodec.trim().split("(\\s*,\\s*)", -1);
                }
                for (String splitValue : split) {
                    String baseCodec = MimeTypeUtil.getMediaMimeType(splitValue);
                    // Only the first codec that maps to a video MIME type counts.
                    if (baseCodec != null && MimeTypeUtil.isVideo(baseCodec)) {
                        h264Codec = baseCodec;
                        break;
                    }
                }
            }
            if (h264Codec != null) {
                trackType = 2; // Video
            } else {
                if (videoCodec != null) {
                    String[] splitValues;
                    if (TextUtils.isEmpty(videoCodec)) {
                        splitValues = new String[0];
                    } else {
                        splitValues = videoCodec.trim().split("(\\s*,\\s*)", -1);
                    }
                    for (String splitValue : splitValues) {
                        String baseCodec = MimeTypeUtil.getMediaMimeType(splitValue);
                        if (baseCodec != null && MimeTypeUtil.isAudio(baseCodec)) {
                            audioCodec = baseCodec;
                            break;
                        }
                    }
                }
                if (audioCodec != null) {
                    trackType = 1; // Audio
                } else if (height != -1 || width != -1) {
                    trackType = 2; // Video
                } else if (channelCount != -1 || format.U != -1) {
                    trackType = 1; // Audio
                }
            }
        }

        String formattedText;
        if (trackType == 2) {
            String rolesLabel = getRoleLabel(format);
            // The resolution part appears only when both the local height and width are known.
            String resolutionLabel = (height != -1 && width != -1) ? this.resources.getString(R.string.exo_track_resolution, Integer.valueOf(height), Integer.valueOf(width)) : "";
            String bitrateLabel = getBitrateLabel(format);
            formattedText = joinNonEmpty(rolesLabel, resolutionLabel, bitrateLabel);
        } else if (trackType == 1) {
            String languageRoleLabel = getLanguageLabel(format);
            String channelLabel = "";
            String bitrateLabel2 = getBitrateLabel(format);
            // Channel labels: 1 is mono, 2 is stereo, 6 or 7 is 5.1, 8 is 7.1, and any other count
            // of 3 or more is generic surround. A count of -1 or 0 gives no channel part.
            if (channelCount != -1 && channelCount >= 1) {
                if (channelCount == 1) {
                    channelLabel = this.resources.getString(R.string.exo_track_mono);
                } else if (channelCount == 2) {
                    channelLabel = this.resources.getString(R.string.exo_track_stereo);
                } else if (channelCount != 6 && channelCount != 7) {
                    if (channelCount != 8) {
                        channelLabel = this.resources.getString(R.string.exo_track_surround);
                    } else {
                        channelLabel = this.resources.getString(R.string.exo_track_surround_7_point_1);
                    }
                } else {
                    channelLabel = this.resources.getString(R.string.exo_track_surround_5_point_1);
                }
            }
            formattedText = joinNonEmpty(languageRoleLabel, channelLabel, bitrateLabel2);
        } else {
            formattedText = getLanguageLabel(format);
        }
        // This happens only when every part was empty.
        if (formattedText.length() == 0) {
            formattedText = this.resources.getString(R.string.exo_track_unknown);
        }
        return formattedText;
    }

    public final String getBitrateLabel(i_2 format) {
        int bitrate = format.C;
        if (bitrate == -1) {
            return "";
        } else {
            Object[] args = new Object[1];
            // The local bitrate divided by 1,000,000 as a float, e.g. 2500000 gives 2.5, formatted
            // through the bitrate string.
            args[0] = (bitrate / 1000000.0f);
            return this.resources.getString(R.string.exo_track_bitrate, args);
        }
    }

    public final String getLanguageLabel(i_2 format) {
        String language = format.x;
        String formattedLanguage = "";

        boolean isEmpty = TextUtils.isEmpty(language);
        // An empty language or "und" produces no language part.
        if (!isEmpty && !"und".equals(language)) {
            Locale locale;

            int sdkInt = SystemInfo.SDK_INT;
            // On API 21 and later the value is parsed as a BCP 47 tag with forLanguageTag. Older
            // versions use the Locale constructor instead.
            if (sdkInt >= 21) {
                locale = Locale.forLanguageTag(language);
            } else {
                locale = new Locale(language);
            }
            Locale defaultLocale;
            if (sdkInt >= 24) {
                defaultLocale = Locale.getDefault(Locale.Category.DISPLAY);
            } else {
                defaultLocale = Locale.getDefault();
            }
            formattedLanguage = locale.getDisplayName(defaultLocale);
            if (!TextUtils.isEmpty(formattedLanguage)) {
                try {
                    // Upper-cases only the first code point in the display locale, so a leading
                    // surrogate pair is handled whole, e.g. "anglais" becomes "Anglais".
                    int firstCodePointLength = formattedLanguage.offsetByCodePoints(0, 1);
                    formattedLanguage = formattedLanguage.substring(0, firstCodePointLength).toUpperCase(defaultLocale) + formattedLanguage.substring(firstCodePointLength);
                } catch (IndexOutOfBoundsException unused) {
                }
            }
        }
        String roleLabel = getRoleLabel(format);
        String result = joinNonEmpty(formattedLanguage, roleLabel);
        // When neither language nor role gives any text, falls back to format.w if it is
        // non-empty, otherwise to "".
        if (TextUtils.isEmpty(result)) {
            String label = format.w;
            return !TextUtils.isEmpty(label) ? label : "";
        } else {
            return result;
        }
    }

    public final String getRoleLabel(i_2 format) {
        int roleFlags = format.z;
        String label = "";

        // Each flag is tested on its own and the parts are joined in a fixed order. 1088 is 64 +
        // 1024, so either of those bits adds the closed-captions part.
        if ((roleFlags & 2) != 0) {
            label = this.resources.getString(R.string.exo_track_role_alternate);
        }
        if ((roleFlags & 4) != 0) {
            label = joinNonEmpty(label, this.resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((roleFlags & 8) != 0) {
            label = joinNonEmpty(label, this.resources.getString(R.string.exo_track_role_commentary));
        }
        if ((roleFlags & 1088) != 0) {
            label = joinNonEmpty(label, this.resources.getString(R.string.exo_track_role_closed_captions));
        }
        return label;
    }

    public final String joinNonEmpty(String... parts) {
        String result = "";

        // Parts must be non-null. Empty parts are skipped, and each further part is merged into
        // the running result through the list format string, e.g. ("A", "", "B") formats
        // exo_item_list with "A" and "B".
        for (String part : parts) {
            if (part.length() > 0) {
                if (TextUtils.isEmpty(result)) {
                    result = part;
                } else {
                    result = this.resources.getString(R.string.exo_item_list, result, part);
                }
            }
        }
        return result;
    }
}
