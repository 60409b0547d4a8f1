/*
 * Immutable GraphQL input object pairing a required string key with a from/to price range. It
 * serves as the list element of PriceRecommendationRequest, whose marshaller nests one of these
 * per item. The Builder collects the three values, and build() requires only a non-null key; from
 * and to default to 0.0.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Parameter containing keyv alue for price range recommendations
 */
public final class PriceRangeRequest implements InputType {
  private final String key;

  private final double from;

  private final double to;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PriceRangeRequest(@NotNull String key, double from, double to) {
    this.key = key;
    this.from = from;
    this.to = to;
  }

  @NotNull
  public String key() {
    return this.key;
  }

  public double from() {
    return this.from;
  }

  public double to() {
    return this.to;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // key cannot be null here when the object came from build(), which rejects a null key
        // before construction.
        writer.writeString("key", PriceRangeRequest.this.key);
        writer.writeDouble("from", PriceRangeRequest.this.from);
        writer.writeDouble("to", PriceRangeRequest.this.to);
      }
    };
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Dereferences key directly; the package-private constructor does not check it, so this
      // relies on build() having done so.
      h ^= this.key.hashCode();
      h *= 1000003;
      h ^= (new Double(this.from)).hashCode();
      h *= 1000003;
      h ^= (new Double(this.to)).hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof PriceRangeRequest) {
      PriceRangeRequest that = (PriceRangeRequest)o;
      // The doubles compare by bit pattern, so NaN equals NaN but 0.0 and -0.0 differ.
      return (this.key.equals(that.key) && Double.doubleToLongBits(this.from) == Double.doubleToLongBits(that.from) && Double.doubleToLongBits(this.to) == Double.doubleToLongBits(that.to));
    }
    return false;
  }

  public static final class Builder {
    private String key;

    private double from;

    private double to;

    Builder() {
    }

    public Builder key(@NotNull String key) {
      this.key = key;
      return this;
    }

    public Builder from(double from) {
      this.from = from;
      return this;
    }

    public Builder to(double to) {
      this.to = to;
      return this;
    }

    public PriceRangeRequest build() {
      // Only the key is checked, so a missing key throws here rather than later in marshal() or
      // hashCode().
      Utils.<String>checkNotNull(this.key, "key == null");
      return new PriceRangeRequest(this.key, this.from, this.to);
    }
  }
}
