/*
 * Carries an optional list of URLs plus portal and country identifiers as a GraphQL input object,
 * built through its Builder and serialized by marshaller(). All three fields are Inputs that start
 * absent, so build() never fails, and an untouched builder yields an object that marshals no
 * fields. Defined values, explicit nulls included, are sent; absent ones are skipped. Equality and
 * a cached hash cover all three fields.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class SearchSuggestionUrlRequest implements InputType {
  private final Input<List<String>> urls;

  private final Input<Integer> portalId;

  private final Input<String> countryId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private; the Builder always supplies non-null Inputs, which marshal, equals and
   * hashCode dereference directly.
   */
  SearchSuggestionUrlRequest(Input<List<String>> urls, Input<Integer> portalId,
      Input<String> countryId) {
    this.urls = urls;
    this.portalId = portalId;
    this.countryId = countryId;
  }

  public List<String> urls() {
    return this.urls.value;
  }

  public Integer portalId() {
    return this.portalId.value;
  }

  public String countryId() {
    return this.countryId.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (urls.defined) {
          // A null list is sent as a null field; otherwise each URL string is written in list
          // order, null entries included.
          writer.writeList("urls", urls.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : urls.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (portalId.defined) {
          writer.writeInt("portalId", portalId.value);
        }
        if (countryId.defined) {
          writer.writeString("countryId", countryId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Same fold as the other input types: h = ((1*1000003 ^ urls)*1000003 ^ portalId)*1000003 ^
    // countryId, wrapping on int overflow and cached after the first call.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= urls.hashCode();
      h *= 1000003;
      h ^= portalId.hashCode();
      h *= 1000003;
      h ^= countryId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchSuggestionUrlRequest) {
      SearchSuggestionUrlRequest that = (SearchSuggestionUrlRequest) o;
      return this.urls.equals(that.urls)
       && this.portalId.equals(that.portalId)
       && this.countryId.equals(that.countryId);
    }
    return false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<List<String>> urls = Input.absent();

    private Input<Integer> portalId = Input.absent();

    private Input<String> countryId = Input.absent();

    Builder() {
    }

    /**
     * Passing null here sends urls as an explicit null; to omit the field instead, use
     * urlsInput(Input.absent()).
     */
    public Builder urls(List<String> urls) {
      this.urls = Input.fromNullable(urls);
      return this;
    }

    public Builder portalId(Integer portalId) {
      this.portalId = Input.fromNullable(portalId);
      return this;
    }

    public Builder countryId(String countryId) {
      this.countryId = Input.fromNullable(countryId);
      return this;
    }

    public Builder urlsInput(Input<List<String>> urls) {
      this.urls = Utils.checkNotNull(urls, "urls == null");
      return this;
    }

    public Builder portalIdInput(Input<Integer> portalId) {
      this.portalId = Utils.checkNotNull(portalId, "portalId == null");
      return this;
    }

    public Builder countryIdInput(Input<String> countryId) {
      this.countryId = Utils.checkNotNull(countryId, "countryId == null");
      return this;
    }

    /**
     * There are no required fields, so no checks; the Inputs are already non-null from the
     * defaults or the checked setters.
     */
    public SearchSuggestionUrlRequest build() {
      return new SearchSuggestionUrlRequest(urls, portalId, countryId);
    }
  }
}
