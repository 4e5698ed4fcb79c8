/*
 * Decodes UTF-8 bytes into UTF-16 chars as a CharsetDecoder, working directly on the arrays behind
 * both buffers. decodeLoop hands off to decodeUtf8, which copies a leading ASCII run and then
 * sorts each lead byte by its high bits into one-, two-, three- or four-byte sequences, writing a
 * surrogate pair for code points above 0xFFFF. On short input or full output it restores both
 * buffer positions and returns UNDERFLOW or OVERFLOW. On bad input malformedN works out how many
 * bytes to report as malformed.
 */
package com.bokecc.sdk.mobile.live.util.json.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;

public class UTF8Decoder extends CharsetDecoder {
   private static final Charset utf8 = Charset.forName("UTF-8");

   public UTF8Decoder() {
      // The average and maximum are both one char per byte, because a four-byte sequence yields
      // only two chars.
      super(utf8, 1.0F, 1.0F);
   }

   /**
    * Reads the mark - 1 bytes after the lead and reports as malformed the bytes up to the first
    * non-continuation byte, or mark bytes if all of them continue. For example, mark 5 over F8 80
    * 80 41 returns length 3.
    */
   private static CoderResult malformedSequence(ByteBuffer bb, int mark) {
      for(int i = 1; i < mark; ++i) {
         if(isNotContinuation(bb.get())) {
            return CoderResult.malformedForLength(i);
         }
      }

      return CoderResult.malformedForLength(mark);
   }

   /**
    * Expects the position on the lead byte, with nb set to the length the lead announced (1 for a
    * lead that fits no class), and consumes bytes to measure the malformed part. In case 1, leads
    * 111110xx and 1111110x are measured over 5 or 6 bytes, and UNDERFLOW is returned if too few
    * bytes follow.
    */
   public static CoderResult malformedN(ByteBuffer src, int nb) {
      switch(nb) {
      case 1: {
         byte b1 = src.get();
         if(b1 >> 2 == -2) {
            if(src.remaining() < 4) {
               return CoderResult.UNDERFLOW;
            }

            return malformedSequence(src, 5);
         }

         if(b1 >> 1 == -2) {
            if(src.remaining() < 5) {
               return CoderResult.UNDERFLOW;
            }

            return malformedSequence(src, 6);
         }

         return CoderResult.malformedForLength(1);
      }
      case 2:
         return CoderResult.malformedForLength(1);
      case 3: {
         byte b1 = src.get();
         byte b2 = src.get();
         // Length 1 when the lead is E0 followed by 80..9F, or when the second byte is not a
         // continuation; otherwise lead and second byte form a valid prefix and length 2 is
         // reported.
         return CoderResult.malformedForLength((b1 != -32 || (b2 & 224) != 128) && !isNotContinuation(b2)?2:1);
      }
      case 4: {
         int b1 = src.get() & 255;
         int b2 = src.get() & 255;
         // The second byte must suit the lead: 90..BF after F0, 80..8F after F4, and any lead
         // above F4 gets length 1. After a good prefix, the third byte decides between length 2
         // and length 3.
         if(b1 <= 244 && (b1 != 240 || b2 >= 144 && b2 <= 191) && (b1 != 244 || (b2 & 240) == 128) && !isNotContinuation(b2)) {
            if(isNotContinuation(src.get())) {
               return CoderResult.malformedForLength(2);
            }

            return CoderResult.malformedForLength(3);
         }

         return CoderResult.malformedForLength(1);
      }
      default:
         throw new IllegalStateException();
      }
   }

   @Override
   protected CoderResult decodeLoop(ByteBuffer src, CharBuffer dst) {
      return decodeUtf8(src, dst);
   }

   /**
    * src.position takes a position relative to the buffer, so arrayOffset is subtracted first; it
    * is then set back so the malformed sequence starts at the current position.
    */
   private static CoderResult malformedResult(ByteBuffer src, int sp, CharBuffer dst, int dp, int nb) {
      src.position(sp - src.arrayOffset());
      CoderResult cr = malformedN(src, nb);
      src.position(sp - src.arrayOffset());
      // dst is left just after the chars decoded before the bad sequence, so those chars are kept.
      dst.position(dp - dst.arrayOffset());
      return cr;
   }

   private static CoderResult overflowOrUnderflow(Buffer src, int sp, int sl, Buffer dst, int dp, int requiredSurplus) {
      src.position(sp - src.arrayOffset());
      dst.position(dp - dst.arrayOffset());
      // OVERFLOW only when the whole sequence is present but dst has no room. Too few source
      // bytes, or a requiredSurplus of 0 at the end of input, gives UNDERFLOW so the caller
      // supplies more bytes.
      return sl - sp >= requiredSurplus && requiredSurplus != 0?CoderResult.OVERFLOW:CoderResult.UNDERFLOW;
   }

   private CoderResult decodeUtf8(ByteBuffer src, CharBuffer dst) {
      // Needs array-backed buffers, because array() throws for direct or read-only ones. sp, sl,
      // dp and dl are absolute array indexes, so every exit subtracts arrayOffset to turn them
      // back into positions.
      byte[] sa = src.array();
      int sp = src.arrayOffset() + src.position();
      int sl = src.arrayOffset() + src.limit();
      char[] da = dst.array();
      int dp = dst.arrayOffset() + dst.position();
      int dl = dst.arrayOffset() + dst.limit();
      // dlASCII bounds the fast loop by both remaining input and free output, so sp cannot pass sl
      // without a separate check.
      int dlASCII = dp + Math.min(sl - sp, dl - dp);

      // fast path for a leading run of ASCII bytes
      for(; dp < dlASCII && sa[sp] >= 0; ++sp) {
         da[dp++] = (char)sa[sp];
      }

      while(sp < sl) {
         int b1 = sa[sp];
         if(b1 >= 0) {
            if(dp >= dl) {
               return overflowOrUnderflow(src, sp, sl, dst, dp, 1);
            }

            da[dp++] = (char)b1;
            ++sp;
         } else if(b1 >> 5 == -2) {
            if(sl - sp < 2 || dp >= dl) {
               return overflowOrUnderflow(src, sp, sl, dst, dp, 2);
            }

            byte b2 = sa[sp + 1];
            if(isInvalidPair(b1, b2)) {
               return malformedResult(src, sp, dst, dp, 2);
            }

            // Sign extension sets the high bits, and the XOR with 0xF80 cancels them along with
            // the marker bits. For C3 A9: 0xFFFFF0C0 ^ 0xFFFFFFA9 = 0xF69, and 0xF69 ^ 0xF80 =
            // 0xE9.
            da[dp++] = (char)(b1 << 6 ^ b2 ^ 3968);
            sp += 2;
         } else if(b1 >> 4 == -2) {
            if(sl - sp < 3 || dp >= dl) {
               return overflowOrUnderflow(src, sp, sl, dst, dp, 3);
            }

            byte b2 = sa[sp + 1];
            byte b3 = sa[sp + 2];
            if(isInvalidTriple(b1, b2, b3)) {
               return malformedResult(src, sp, dst, dp, 3);
            }

            // Same cancelling with 0x1F80, and the char cast drops what remains above 16 bits; E2
            // 82 AC gives 0x20AC.
            da[dp++] = (char)(b1 << 12 ^ b2 << 6 ^ b3 ^ 8064);
            sp += 3;
         } else if(b1 >> 3 == -2) {
            // Room for two chars is needed because the result is a surrogate pair.
            if(sl - sp < 4 || dl - dp < 2) {
               return overflowOrUnderflow(src, sp, sl, dst, dp, 4);
            }

            byte b2 = sa[sp + 1];
            byte b3 = sa[sp + 2];
            byte b4 = sa[sp + 3];
            int uc = (b1 & 7) << 18 | (b2 & 63) << 12 | (b3 & 63) << 6 | b4 & 63;
            // The range check rejects overlong forms below 0x10000 and values above 0x10FFFF.
            if(!hasNotContinuation(b2, b3, b4) && uc >= 65536 && uc <= 1114111) {
               // encode as a surrogate pair
               da[dp++] = (char)(55296 + ((uc - 65536) >> 10 & 1023));
               da[dp++] = (char)('\udc00' + (uc & 1023));
               sp += 4;
            } else {
               return malformedResult(src, sp, dst, dp, 4);
            }
         } else {
            // Stray continuation bytes and leads of the form 11111xxx land here and are reported
            // as one malformed byte.
            return malformedResult(src, sp, dst, dp, 1);
         }
      }

      return overflowOrUnderflow(src, sp, sl, dst, dp, 0);
   }

   private static boolean isNotContinuation(int b) {
      return (b & 192) != 128;
   }

   /**
    * (b1 & 30) == 0 only for the leads C0 and C1, which could only encode an overlong ASCII value.
    */
   private static boolean isInvalidPair(int b1, int b2) {
      return (b1 & 30) == 0 || (b2 & 192) != 128;
   }

   private static boolean isInvalidTriple(int b1, int b2, int b3) {
      // E0 followed by 80..9F is an overlong three-byte form.
      return b1 == -32 && (b2 & 224) == 128 || (b2 & 192) != 128 || (b3 & 192) != 128;
   }

   private static boolean hasNotContinuation(int b1, int b2, int b3) {
      return (b1 & 192) != 128 || (b2 & 192) != 128 || (b3 & 192) != 128;
   }
}
