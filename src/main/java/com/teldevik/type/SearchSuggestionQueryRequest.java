/*
 * Holds the arguments of a search-suggestion query as an immutable GraphQL input object and
 * serializes them through Apollo's InputFieldWriter. Callers fill a Builder, whose build() insists
 * on a query string, then hand the object to Apollo, which calls marshaller() to emit the fields
 * by name. The query is always written. Each other field is an Input that is written only when
 * defined, so an untouched field is left out entirely while one set to null is sent as an explicit
 * null. equals and hashCode compare all eight fields, and the hash is computed once and cached in
 * the two transient fields.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class SearchSuggestionQueryRequest implements InputType {
  private final String query;

  /**
   * Optional fields are wrapped in Input to keep "not set" (absent, not sent) apart from "set to
   * null" (defined, sent as null).
   */
  private final Input<EnumSubChannel> subChannel;

  private final Input<String> countryId;

  private final Input<Integer> portalId;

  private final Input<Integer> propertyType;

  private final Input<List<EnumLocationType>> locationTypes;

  private final Input<List<SuggestionKind>> kinds;

  private final Input<List<String>> excludeWords;

  /**
   * Cached hash, meaningful only once $hashCodeMemoized is true; racing first calls each compute
   * it from the same fields and store the same number.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so code outside the package goes through builder(), which guarantees a
   * non-null query and non-null Inputs; marshal, hashCode and equals dereference them without
   * checks.
   */
  SearchSuggestionQueryRequest(String query, Input<EnumSubChannel> subChannel,
      Input<String> countryId, Input<Integer> portalId,
      Input<Integer> propertyType, Input<List<EnumLocationType>> locationTypes,
      Input<List<SuggestionKind>> kinds, Input<List<String>> excludeWords) {
    this.query = query;
    this.subChannel = subChannel;
    this.countryId = countryId;
    this.portalId = portalId;
    this.propertyType = propertyType;
    this.locationTypes = locationTypes;
    this.kinds = kinds;
    this.excludeWords = excludeWords;
  }

  public String query() {
    return this.query;
  }

  /**
   * Returns null both when the field was never set and when it was set to null; only marshal sees
   * the difference, through the Input's defined flag.
   */
  public EnumSubChannel subChannel() {
    return this.subChannel.value;
  }

  public String countryId() {
    return this.countryId.value;
  }

  public Integer portalId() {
    return this.portalId.value;
  }

  public Integer propertyType() {
    return this.propertyType.value;
  }

  public List<EnumLocationType> locationTypes() {
    return this.locationTypes.value;
  }

  public List<SuggestionKind> kinds() {
    return this.kinds.value;
  }

  public List<String> excludeWords() {
    return this.excludeWords.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally because build() has already rejected a null query.
        writer.writeString("query", query);
        if (subChannel.defined) {
          // Enums go on the wire as their rawValue string; a defined null is still written,
          // producing an explicit null for the field.
          writer.writeString("subChannel", subChannel.value != null ? subChannel.value.rawValue() : null);
        }
        if (countryId.defined) {
          writer.writeString("countryId", countryId.value);
        }
        if (portalId.defined) {
          writer.writeInt("portalId", portalId.value);
        }
        if (propertyType.defined) {
          writer.writeInt("propertyType", propertyType.value);
        }
        if (locationTypes.defined) {
          // A null list is passed as a null ListWriter, so the field is sent as null rather than
          // as an empty list; otherwise the anonymous writer streams each element in list order
          // when the writer asks for it.
          writer.writeList("locationTypes", locationTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumLocationType $item : locationTypes.value) {
                // Null elements are written as null instead of failing on rawValue().
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (kinds.defined) {
          writer.writeList("kinds", kinds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (SuggestionKind $item : kinds.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (excludeWords.defined) {
          writer.writeList("excludeWords", excludeWords.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : excludeWords.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Folds each field in turn: multiply by 1000003, then XOR the field's hash, in int arithmetic
    // that wraps on overflow. If the first field hashed to 7, the first step would give 1 *
    // 1000003 = 1000003, then 1000003 ^ 7 = 1000004. Field order changes the result, so reordering
    // alters hashes but not equality.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= query.hashCode();
      h *= 1000003;
      h ^= subChannel.hashCode();
      h *= 1000003;
      h ^= countryId.hashCode();
      h *= 1000003;
      h ^= portalId.hashCode();
      h *= 1000003;
      h ^= propertyType.hashCode();
      h *= 1000003;
      h ^= locationTypes.hashCode();
      h *= 1000003;
      h ^= kinds.hashCode();
      h *= 1000003;
      h ^= excludeWords.hashCode();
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
    // The field-by-field comparison relies on Input's own equals; query is dereferenced directly
    // since it is never null.
    if (o instanceof SearchSuggestionQueryRequest) {
      SearchSuggestionQueryRequest that = (SearchSuggestionQueryRequest) o;
      return this.query.equals(that.query)
       && this.subChannel.equals(that.subChannel)
       && this.countryId.equals(that.countryId)
       && this.portalId.equals(that.portalId)
       && this.propertyType.equals(that.propertyType)
       && this.locationTypes.equals(that.locationTypes)
       && this.kinds.equals(that.kinds)
       && this.excludeWords.equals(that.excludeWords);
    }
    return false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String query;

    /**
     * Every optional field starts absent, so a field the caller never touches is omitted from the
     * marshalled input.
     */
    private Input<EnumSubChannel> subChannel = Input.absent();

    private Input<String> countryId = Input.absent();

    private Input<Integer> portalId = Input.absent();

    private Input<Integer> propertyType = Input.absent();

    private Input<List<EnumLocationType>> locationTypes = Input.absent();

    private Input<List<SuggestionKind>> kinds = Input.absent();

    private Input<List<String>> excludeWords = Input.absent();

    Builder() {
    }

    public Builder query(String query) {
      this.query = query;
      return this;
    }

    public Builder subChannel(EnumSubChannel subChannel) {
      // fromNullable marks the field defined even for null, so calling this with null sends an
      // explicit null rather than omitting the field.
      this.subChannel = Input.fromNullable(subChannel);
      return this;
    }

    public Builder countryId(String countryId) {
      this.countryId = Input.fromNullable(countryId);
      return this;
    }

    public Builder portalId(Integer portalId) {
      this.portalId = Input.fromNullable(portalId);
      return this;
    }

    public Builder propertyType(Integer propertyType) {
      this.propertyType = Input.fromNullable(propertyType);
      return this;
    }

    public Builder locationTypes(List<EnumLocationType> locationTypes) {
      this.locationTypes = Input.fromNullable(locationTypes);
      return this;
    }

    public Builder kinds(List<SuggestionKind> kinds) {
      this.kinds = Input.fromNullable(kinds);
      return this;
    }

    public Builder excludeWords(List<String> excludeWords) {
      this.excludeWords = Input.fromNullable(excludeWords);
      return this;
    }

    public Builder subChannelInput(Input<EnumSubChannel> subChannel) {
      // The Input variants take a prepared Input, for example Input.absent() to unset a field
      // again; a null Input is rejected here because marshal, equals and hashCode would
      // dereference it.
      this.subChannel = Utils.checkNotNull(subChannel, "subChannel == null");
      return this;
    }

    public Builder countryIdInput(Input<String> countryId) {
      this.countryId = Utils.checkNotNull(countryId, "countryId == null");
      return this;
    }

    public Builder portalIdInput(Input<Integer> portalId) {
      this.portalId = Utils.checkNotNull(portalId, "portalId == null");
      return this;
    }

    public Builder propertyTypeInput(Input<Integer> propertyType) {
      this.propertyType = Utils.checkNotNull(propertyType, "propertyType == null");
      return this;
    }

    public Builder locationTypesInput(Input<List<EnumLocationType>> locationTypes) {
      this.locationTypes = Utils.checkNotNull(locationTypes, "locationTypes == null");
      return this;
    }

    public Builder kindsInput(Input<List<SuggestionKind>> kinds) {
      this.kinds = Utils.checkNotNull(kinds, "kinds == null");
      return this;
    }

    public Builder excludeWordsInput(Input<List<String>> excludeWords) {
      this.excludeWords = Utils.checkNotNull(excludeWords, "excludeWords == null");
      return this;
    }

    public SearchSuggestionQueryRequest build() {
      // Only query is mandatory; a missing one fails here with a NullPointerException rather than
      // later in marshal or hashCode.
      Utils.checkNotNull(query, "query == null");
      return new SearchSuggestionQueryRequest(query, subChannel, countryId, portalId, propertyType, locationTypes, kinds, excludeWords);
    }
  }
}
