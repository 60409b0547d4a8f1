/*
 * Immutable GraphQL input object with two double bounds, from and to, set through the Builder;
 * marshaller() always writes both. Builder fields left unset default to 0.0, so build() never
 * fails.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Parameter for price range recommendations range
 */
public final class PriceRangeRecommendationRequest implements InputType {
  private final double from;

  private final double to;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PriceRangeRecommendationRequest(double from, double to) {
    this.from = from;
    this.to = to;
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
        writer.writeDouble("from", PriceRangeRecommendationRequest.this.from);
        writer.writeDouble("to", PriceRangeRecommendationRequest.this.to);
      }
    };
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Starting at 1, each field is folded in by multiplying by 1000003 and XORing its hash; int
      // overflow simply wraps around.
      int h = 1;
      h *= 1000003;
      // Double.hashCode is derived from the same bit pattern that equals() compares, which keeps
      // the two consistent.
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
    if (o instanceof PriceRangeRecommendationRequest) {
      PriceRangeRecommendationRequest that = (PriceRangeRecommendationRequest)o;
      // Compares bit patterns, so two NaN values count as equal while 0.0 and -0.0 do not;
      // from=0.0 and from=-0.0 give unequal requests.
      return (Double.doubleToLongBits(this.from) == Double.doubleToLongBits(that.from) && Double.doubleToLongBits(this.to) == Double.doubleToLongBits(that.to));
    }
    return false;
  }

  public static final class Builder {
    private double from;

    private double to;

    Builder() {
    }

    public Builder from(double from) {
      this.from = from;
      return this;
    }

    public Builder to(double to) {
      this.to = to;
      return this;
    }

    public PriceRangeRecommendationRequest build() {
      return new PriceRangeRecommendationRequest(this.from, this.to);
    }
  }
}
